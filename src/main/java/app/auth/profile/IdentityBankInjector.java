package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment;

/**
 * HiltIdentityBankFragment casts the result of o() to this type and calls inject once.
 */
public interface IdentityBankInjector {
    void inject(IdentityBankFragment IdentityBankFragment);
}
