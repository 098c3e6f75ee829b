package app.auth.profile;

import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment;

/**
 * HiltVerifyUserFragment casts the result of generatedComponent() to this type and calls its inject method once.
 */
public interface VerifyUserFragmentInjector {
    void injectVerifyUserFragment(VerifyUserFragment verifyUserFragment);
}
