package app.ui.profile.mobile;

import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment;

/**
 * The base fragment casts the result of o() to this before injecting.
 */
public interface VerifyMobileFragmentInjector {
    public void inject(VerifyMobileFragment fragment);
}
