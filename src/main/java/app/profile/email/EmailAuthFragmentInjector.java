/*
 * Injection entry point that EmailAuthFragmentBase calls on its generated component.
 */
package app.profile.email;

import com.telnoto.app.framework.ui.fragments.profile.email.EmailAuthFragment;

public interface EmailAuthFragmentInjector {
  void injectEmailAuthFragment(EmailAuthFragment uiFragment);
}
