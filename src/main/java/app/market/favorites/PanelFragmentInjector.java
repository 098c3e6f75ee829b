package app.market.favorites;

/**
 * Injection entry point for MarketPriceListFragment, reached by casting PanelInjectableFragment's
 * generated component.
 */
public interface PanelFragmentInjector {
    public void injectMarketPriceListFragment(MarketPriceListFragment fragment);
}
