/*
 * Declares the method a dependency component uses to inject a ProfileFragment.
 */
package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment;

public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment uiFragment);
}
