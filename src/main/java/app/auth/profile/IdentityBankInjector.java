package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment;

/**
 * HiltIdentityBankFragment casts the result of generatedComponent() to this type and calls its inject method once.
 */
public interface IdentityBankInjector {
    void injectIdentityBankFragment(IdentityBankFragment IdentityBankFragment);
}
