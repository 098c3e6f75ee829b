/*
 * Pull-to-refresh handler: it sets isRefreshing first, so updateRefreshState treats the coming
 * result as a swipe, then sends the same list request as loadMarketPrices.
 */
package app.market.favorites

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.CryptoListBaseBinding
import app.state.variants.Scope

internal class SwipeRefreshListener(
    val binding: CryptoListBaseBinding,
    val fragment: MarketPriceListFragment2
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        binding.pullToRefresh.isRefreshing = true
        fragment.getViewModel().setStateEvent(
            Scope.Primary, fragment.myPreference.apiToken, 0, false
        )
    }
}
