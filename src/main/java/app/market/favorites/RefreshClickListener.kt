/*
 * Retry button handler that issues the same list request as loadMarketPrices, using the fragment's
 * stored API token.
 */
package app.market.favorites

import android.view.View
import app.state.variants.Scope

internal class RefreshClickListener(val fragment: MarketPriceListFragment2) : View.OnClickListener {
    override fun onClick(it: View?) {
        fragment.getViewModel().setStateEvent(
            Scope.Primary, fragment.myPreference.apiToken,
            0, false
        )
    }
}
