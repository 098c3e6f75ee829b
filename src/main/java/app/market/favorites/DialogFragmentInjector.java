/*
 * Injection entry point that DialogInjectableFragment casts its generated component to, for a
 * MarketsFragment.
 */
package app.market.favorites;

public interface DialogFragmentInjector {
    public void injectMarketsFragment(MarketsFragment fragment);
}
