/*
 * Reacts to Result emissions for a market price list and drives the MarketPriceListFragment given
 * as target. Mode 0 filters a market response down to entries quoted in "IRR", shows them through
 * the adapter and restarts a ReloadTimer on each success. Mode 1 forwards like-toggle outcomes to
 * onLikeToggled, using the fragment's selectedIndex and items. Both paths share the fragment's
 * items list, so the toggle path sees whatever the last successful load stored.
 */
package unnamed

import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.client.core.business.data.remote.response.MarketResponseList
import app.common.result.Result
import app.databinding.CryptoListBaseBinding
import app.ui.common2.ViewHelper.customToast
import app.market.favorites.MarketPriceListFragment
import app.market.favorites.ReloadTimer
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data

// mode 0 handles market list results, mode 1 handles like toggle results
class IrrMarketObserver<T>(@JvmField val mode: Int, @JvmField val target: Any) : Observer<T> {
    override fun onChanged(value: T) {
        if (mode != 0) {
            if (mode != 1) {
                // Modes other than 0 and 1 throw NullPointerException.
                throw NullPointerException()
            }
            val result = value as Result<*>
            (target as MarketPriceListFragment).apply {
                when (result) {
                    is Result.Error -> onLikeToggled(false, selectedIndex, items)
                    Result.Loading -> onLikeToggled(true, selectedIndex, items)
                    Result.Idle -> {
                        requireActivity().customToast(
                            resources.getString(R.string.no_connection)
                        )
                    }
                    is Result.Success -> {
                        // Only an "OK" status ends the toggle's loading state; any other status
                        // leaves it as the Loading call set it.
                        if ((result.data as MarketResponseList).status == "OK") {
                            onLikeToggled(false, selectedIndex, items)
                        }
                    }
                    else -> {}
                }
            }
            return
        }
        val result = value as Result<*>
        (target as MarketPriceListFragment).apply {
            when (result) {
                is Result.Success -> {
                    // After the first success autoRefresh is false, so later Loading emissions
                    // pass isLoading = false and show no loading state.
                    autoRefresh = false
                    updateRefreshState(isLoading = false, isError = false)
                    // Keeps entries whose quote_currency.id equals "IRR"; for example, a response
                    // of three entries with one "IRR" quote leaves items with one entry.
                    items = (result.data as MarketResponseList).data
                        ?.filter { it.quote_currency.id == "IRR" } as ArrayList<Data>
                    (viewDataBinding as CryptoListBaseBinding).apply {
                        vsGeneral.displayedChild = 0
                        marketPriceAdapter.differ.submitList(items)
                        if (items.isEmpty()) {
                            vsGeneral.isVisible = false
                            llComingSoon.isVisible = false
                            llEmptyList.isVisible = true
                        } else {
                            vsGeneral.isVisible = true
                            llComingSoon.isVisible = false
                            llEmptyList.isVisible = false
                        }
                    }
                    // The previous timer is cancelled before a new one replaces it, so repeated
                    // successes don't leave older timers from this observer running alongside.
                    refreshTimer?.cancel()
                    refreshTimer = ReloadTimer(this, 5000, 1000L)
                    refreshTimer?.start()
                }
                is Result.Error -> {
                    updateRefreshState(isLoading = false, isError = true)
                    Log.e("MarketPriceListFragment", "Observer: ${result.exception.message}")
                }
                is Result.Loading -> {
                    updateRefreshState(isLoading = autoRefresh, isError = false)
                    Log.e("MarketPriceListFragment", "Observer: loading")
                }
                is Result.Idle -> {
                    (viewDataBinding as CryptoListBaseBinding).pullToRefresh.isEnabled = false
                    // Along with disabling pull-to-refresh, Idle is shown as an error.
                    updateRefreshState(isLoading = false, isError = true)
                }
                else -> {}
            }
        }
    }
}
