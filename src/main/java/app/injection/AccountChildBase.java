package app.injection;

import app.databinding.FrameBaseBinding;

import com.telnoto.app.framework.ui.activities.AccountChildActivity;

/**
 * Hilt base of AccountChildActivity, injected through AccountChildInjector (see HiltActivityBase).
 */
public abstract class AccountChildBase extends HiltActivityBase<FrameBaseBinding> {
    @Override
    protected void inject(Object component) {
        ((AccountChildInjector) component).injectAccountChildActivity((AccountChildActivity) this);
    }
}
