package app.ui.profile.mobile;

import com.telnoto.app.framework.ui.fragments.profile.mobile.SendMobileFragment;

/**
 * Implemented by the object generatedComponent() returns; the base fragment casts to it.
 */
public interface SendMobileFragmentInjector {
    public void injectSendMobileFragment(SendMobileFragment fragment);
}
