package app.market.favorites;

/**
 * generatedComponent() must implement this, since ScreenInjectableFragment casts to it for
 * injection.
 */
public interface ScreenFragmentInjector {
    public void inject(MarketPriceListFragment2 fragment);
}
