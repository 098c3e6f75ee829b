package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment;

/**
 * HiltVerifyUserFragment casts the result of o() to this type and calls inject once.
 */
public interface VerifyUserFragmentInjector {
    void inject(VerifyUserFragment verifyUserFragment);
}
