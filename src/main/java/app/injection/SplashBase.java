package app.injection;

import app.databinding.FooterBinding;

import com.telnoto.app.framework.ui.activities.SplashActivity;

/**
 * Hilt base of SplashActivity, injected through SplashInjector (see HiltActivityBase).
 */
public abstract class SplashBase extends HiltActivityBase<FooterBinding> {
    @Override
    protected void inject(Object component) {
        ((SplashInjector) component).injectSplashActivity((SplashActivity) this);
    }
}
