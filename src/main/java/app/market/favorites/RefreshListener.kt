/*
 * Pull-to-refresh handler for MarketPriceListFragment. It keeps the spinner on and requests prices
 * with the stored token; updateRefreshState stops the spinner when a result arrives.
 */
package app.market.favorites

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.CryptoListBaseBinding
import app.state.variants.Scope

class RefreshListener(
    private val viewBinding: CryptoListBaseBinding,
    private val fragment: MarketPriceListFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        viewBinding.pullToRefresh.isRefreshing = true
        fragment.viewModel.setStateEvent(
            Scope.Primary,
            fragment.myPreference.apiToken, 0,
            false
        )
    }

}
