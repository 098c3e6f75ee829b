package app.market.favorites;

/**
 * Injection entry point for MarketPriceListFragment2, used by ScreenInjectableFragment's generated
 * component cast.
 */
public interface ScreenFragmentInjector {
    public void injectMarketPriceListFragment2(MarketPriceListFragment2 fragment);
}
