package app.injection;

import app.databinding.FragmentContainerBinding2;

import com.telnoto.app.framework.ui.activities.TradeChildActivity;

/**
 * Hilt base of TradeChildActivity, injected through TradeChildInjector (see HiltActivityBase).
 */
public abstract class TradeChildBase extends HiltActivityBase<FragmentContainerBinding2> {
    @Override
    protected void inject(Object component) {
        ((TradeChildInjector) component).injectTradeChildActivity((TradeChildActivity) this);
    }
}
