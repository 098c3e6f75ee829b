package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment;

/**
 * HiltIdentityCardFragment casts the result of generatedComponent() to this type and calls its inject method once.
 */
public interface IdentityCardFragmentInjector {
    void injectIdentityCardFragment(IdentityCardFragment IdentityCardFragment);
}
