package app.injection;

import com.telnoto.app.framework.ui.activities.MarketsActivity;

/**
 * MarketsBase casts the activity component to this type.
 */
public interface MarketsInjector {
    void injectMarketsActivity(MarketsActivity activity);
}
