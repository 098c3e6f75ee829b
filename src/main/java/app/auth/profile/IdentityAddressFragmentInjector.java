package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment;

/**
 * HiltIdentityAddressFragment casts the result of generatedComponent() to this type and calls its inject method once.
 */
public interface IdentityAddressFragmentInjector {
    void injectIdentityAddressFragment(IdentityAddressFragment identityAddressFragment);
}
