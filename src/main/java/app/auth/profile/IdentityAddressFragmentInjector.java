package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment;

/**
 * HiltIdentityAddressFragment casts the result of o() to this type and calls inject once.
 */
public interface IdentityAddressFragmentInjector {
    void inject(IdentityAddressFragment identityAddressFragment);
}
