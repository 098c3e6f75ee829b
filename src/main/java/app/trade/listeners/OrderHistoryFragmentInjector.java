/*
 * Cast target for the generated component; fills an OrderHistoryFragment's dependencies.
 */
package app.trade.listeners;

import com.telnoto.app.framework.ui.fragments.trade.OrderHistoryFragment;

public interface OrderHistoryFragmentInjector {
    public void injectOrderHistoryFragment(OrderHistoryFragment fragment);
}
