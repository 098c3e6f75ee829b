/*
 * Retry button handler. It requests prices again with the stored API token, the same request
 * reloadData makes.
 */
package app.market.favorites

import android.view.View
import app.state.variants.Scope

class RetryClickListener(
    private val fragment: MarketPriceListFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) = fragment.viewModel.setStateEvent(
        Scope.Primary,
        fragment.myPreference.apiToken,
        0, false
    )

}
