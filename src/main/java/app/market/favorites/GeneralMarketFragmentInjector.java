/*
 * Injection entry point for GeneralMarketFragment, used by GeneralMarketInjectableFragment's
 * generated component cast.
 */
package app.market.favorites;

import com.telnoto.app.framework.ui.fragments.market.GeneralMarketFragment;

public interface GeneralMarketFragmentInjector {
    public void injectGeneralMarketFragment(GeneralMarketFragment fragment);
}
