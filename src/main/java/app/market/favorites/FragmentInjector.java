package app.market.favorites;

/**
 * Injection entry point for FavListFragment, reached by casting InjectableFragment's generated
 * component.
 */
public interface FragmentInjector {
    public void injectFavListFragment(FavListFragment fragment);
}
