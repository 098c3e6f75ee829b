/*
 * Cast target for the generated component; fills a TradesFragment's dependencies.
 */
package app.trade.listeners;

import com.telnoto.app.framework.ui.fragments.trade.TradesFragment;

public interface TradesFragmentInjector {
    public void injectTradesFragment(TradesFragment fragment);
}
