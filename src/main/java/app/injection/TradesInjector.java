package app.injection;

import com.telnoto.app.framework.ui.activities.TradesActivity;

/**
 * TradesBase casts the activity component to this type.
 */
public interface TradesInjector {
    void injectTradesActivity(TradesActivity activity);
}
