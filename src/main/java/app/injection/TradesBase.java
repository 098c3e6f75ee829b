package app.injection;

import app.databinding.BaseTradingViewBinding;

import com.telnoto.app.framework.ui.activities.TradesActivity;

/**
 * Hilt base of TradesActivity, injected through TradesInjector (see HiltActivityBase).
 */
public abstract class TradesBase extends HiltActivityBase<BaseTradingViewBinding> {
    @Override
    protected void inject(Object component) {
        ((TradesInjector) component).injectTradesActivity((TradesActivity) this);
    }
}
