package app.injection;

import com.telnoto.app.framework.ui.activities.TradeChildActivity;

/**
 * TradeChildBase casts the activity component to this type.
 */
public interface TradeChildInjector {
    void injectTradeChildActivity(TradeChildActivity activity);
}
