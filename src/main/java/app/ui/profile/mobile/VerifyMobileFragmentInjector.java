package app.ui.profile.mobile;

import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment;

/**
 * The base fragment casts the result of generatedComponent() to this before injecting.
 */
public interface VerifyMobileFragmentInjector {
    public void injectVerifyMobileFragment(VerifyMobileFragment fragment);
}
