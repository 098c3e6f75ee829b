package app.market.favorites;

import com.telnoto.app.framework.ui.fragments.market.SingleMarketFragment;

/**
 * Injection entry point for SingleMarketFragment, used by SingleMarketInjectableFragment's
 * generated component cast.
 */
public interface SingleMarketFragmentInjector {
    public void injectSingleMarketFragment(SingleMarketFragment fragment);
}
