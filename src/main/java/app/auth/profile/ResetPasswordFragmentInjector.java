/*
 * Declares the method a dependency component uses to inject a ResetPasswordFragment.
 */
package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.ResetPasswordFragment;

public interface ResetPasswordFragmentInjector {
  void injectResetPasswordFragment(ResetPasswordFragment uiFragment);
}
