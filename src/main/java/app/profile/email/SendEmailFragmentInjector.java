/*
 * Injection entry point that SendEmailFragmentBase calls on its generated component.
 */
package app.profile.email;

import com.telnoto.app.framework.ui.fragments.profile.email.SendEmailFragment;

public interface SendEmailFragmentInjector {
  void injectSendEmailFragment(SendEmailFragment uiFragment);
}
