/*
 * Reacts to Result emissions for MarketPriceListFragment2, the target. Mode 0 keeps market entries
 * whose quote_currency.id is anything but "IRR" and stores them in marketData. It then shows them
 * through the adapter and restarts a CountdownRefreshTimer on each success. Mode 1 passes
 * like-toggle outcomes to onLikeToggled with the fragment's selectedIndex and marketData. The
 * fragment's fields carry state between the two paths, so a toggle works on the list from the
 * latest successful load.
 */
package unnamed

import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.client.core.business.data.remote.response.MarketResponseList
import app.common.result.Result
import app.databinding.CryptoListBaseBinding
import app.ui.common2.ViewHelper.customToast
import app.market.favorites.CountdownRefreshTimer
import app.market.favorites.MarketPriceListFragment2
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data

// mode 0 handles market list results, mode 1 handles like toggle results
class NonIrrMarketObserver<T>(@JvmField val mode: Int, @JvmField val target: Any) : Observer<T> {
    override fun onChanged(value: T) {
        if (mode != 0) {
            // Any mode besides 0 and 1 throws NullPointerException.
            if (mode != 1) {
                throw NullPointerException()
            }
            val result = value as Result<*>
            (target as MarketPriceListFragment2).apply {
                when (result) {
                    is Result.Error -> onLikeToggled(false, selectedIndex, marketData)
                    Result.Loading -> onLikeToggled(true, selectedIndex, marketData)
                    // Idle only shows a no-connection toast and does not call onLikeToggled,
                    // leaving whatever state the last onLikeToggled call set.
                    Result.Idle -> {
                        requireActivity().customToast(
                            resources.getString(R.string.no_connection)
                        )
                    }
                    is Result.Success -> {
                        if ((result.data as MarketResponseList).status == "OK") {
                            onLikeToggled(false, selectedIndex, marketData)
                        }
                    }
                    else -> {}
                }
            }
            return
        }
        val result = value as Result<*>
        (target as MarketPriceListFragment2).apply {
            when (result) {
                is Result.Success -> {
                    // Clearing isViewActive makes every later Loading emission pass isLoading =
                    // false, so only loads before the first success show loading.
                    isViewActive = false
                    updateRefreshState(isLoading = false, isError = false)
                    // This is the inverse of an "IRR"-only filter: a response with entries quoted
                    // in "IRR" and "USD" keeps only the "USD" one.
                    marketData = (result.data as MarketResponseList).data
                        ?.filter { it.quote_currency.id != "IRR" } as ArrayList<Data>
                    (viewDataBinding as CryptoListBaseBinding).apply {
                        vsGeneral.displayedChild = 0
                        marketPriceAdapter.differ.submitList(marketData)
                        if (marketData.isEmpty()) {
                            vsGeneral.isVisible = false
                            llComingSoon.isVisible = false
                            llEmptyList.isVisible = true
                        } else {
                            vsGeneral.isVisible = true
                            llComingSoon.isVisible = false
                            llEmptyList.isVisible = false
                        }
                    }
                    // Cancelling before replacing leaves just one timer from this observer after
                    // each success; the arguments match those used for the IRR list's ReloadTimer.
                    countDownTimer?.cancel()
                    countDownTimer =
                        CountdownRefreshTimer(this, 5000, 1000L)
                    countDownTimer?.start()
                }
                is Result.Error -> {
                    updateRefreshState(isLoading = false, isError = true)
                    Log.e("MarketPriceListFragment", "Observer: ${result.exception.message}")
                }
                is Result.Loading -> {
                    updateRefreshState(isLoading = isViewActive, isError = false)
                    Log.e("MarketPriceListFragment", "Observer: loading")
                }
                is Result.Idle -> {
                    (viewDataBinding as CryptoListBaseBinding).pullToRefresh.isEnabled = false
                    // Idle disables pull-to-refresh and then reports an error state.
                    updateRefreshState(isLoading = false, isError = true)
                }
                else -> {}
            }
        }
    }
}
