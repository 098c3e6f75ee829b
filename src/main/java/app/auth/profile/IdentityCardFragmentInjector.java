package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment;

/**
 * HiltIdentityCardFragment casts the result of o() to this type and calls inject once.
 */
public interface IdentityCardFragmentInjector {
    void inject(IdentityCardFragment IdentityCardFragment);
}
