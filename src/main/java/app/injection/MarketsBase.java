package app.injection;

import app.databinding.TabsBaseBinding2;

import com.telnoto.app.framework.ui.activities.MarketsActivity;

/**
 * Hilt base of MarketsActivity, injected through MarketsInjector (see HiltActivityBase).
 */
public abstract class MarketsBase extends HiltActivityBase<TabsBaseBinding2> {
    @Override
    protected void inject(Object component) {
        ((MarketsInjector) component).injectMarketsActivity((MarketsActivity) this);
    }
}
