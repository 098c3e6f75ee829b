/*
 * Turns each Result of the order-book request into the fragment's two side lists and the combined
 * allOrderBook list shown by orderAdapter. On Success the response is sorted with OrderComparator,
 * and up to six positive-price entries of each type are kept. allOrderBook is then rebuilt as the
 * first side, a separator row with id -1, and the second side. Prices taken from this list are
 * stored in buyRatioBase and sellRatioBase. A 401 error opens SignUpActivity, and in demo mode
 * Idle fetches the book again.
 */
package app.trade.listeners

import app.ui.common2.ViewHelper
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.base.AppConfig
import app.common.result.Result
import app.model.types.OrderSide
import app.trade.model.DataTrade
import app.trade.model.TradeModel
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.SignUpActivity
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import app.databinding.SettingsBaseBinding
import retrofit2.HttpException
import java.math.BigDecimal

class TradeStateObserver<T>(private val fragment: TradesFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Error      -> {
                (fragment.viewDataBinding as SettingsBaseBinding).vsOrderList.let { SwitcherTwo ->
                    SwitcherTwo.loading(
                        false
                    )
                }
                if (t.exception is HttpException) {
                    // On a 401 the activity opens SignUpActivity with a fade and shows a toast.
                    // Execution still continues to handleServerMessage below, so both happen.
                    if (t.exception.code() == 401) {
                        (fragment.requireActivity()).apply {
                            val intent = Intent(this, SignUpActivity::class.java)
                            this.startActivity(intent)
                            this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            ViewHelper.showToast(
                                fragment.requireActivity(),
                                fragment.resources.getString(R.string.error_401)
                            )
                        }
                    }
                }
                fragment.handleServerMessage(
                    ErrorHandler.errorHandling(
                        t.exception,
                        fragment.requireActivity(),
                        false
                    ).lstMap
                )
            }

            Result.Loading    -> {
                // emptyList is hidden only while the fragment's isActive flag is set. Otherwise it
                // keeps the visibility from the last Success.
                if (fragment.isActive) {
                    (fragment.viewDataBinding as SettingsBaseBinding).emptyList.visibility =
                        View.GONE
                }

                (fragment.viewDataBinding as SettingsBaseBinding).vsOrderList.let {
                    SwitcherTwo -> SwitcherTwo.loading(
                        fragment.isActive
                    )
                }
            }

            Result.Idle       -> {
                if (AppConfig.showDemo) {
                    fragment.fetchOrderBook()
                } else {
                    (fragment.viewDataBinding as SettingsBaseBinding).vsOrderList.let { SwitcherTwo ->
                        SwitcherTwo.loading(
                            false,
                            true
                        )
                    }
                }
            }

            is Result.Success<*> -> {
                fragment.isActive = false
                (fragment.viewDataBinding as SettingsBaseBinding).vsOrderList.let { SwitcherTwo ->
                    SwitcherTwo.loading(
                        false
                    )
                }

                // The list is emptied before each rebuild, so no rows from the previous response
                // remain.
                fragment.allOrderBook.clear()
                if (fragment.allOrderBook.isEmpty()) {
                    val checkResponseNullOrData =
                        (t.data as TradeModel).data?.sortedWith(OrderComparator())

                    checkResponseNullOrData?.let {
                        val allBuyOrders = it.filter { x ->
                            (x.type == OrderSide.SELL.type) && (x.price!! > BigDecimal.ZERO)
                        }

                        val buyOrderBook = allBuyOrders.takeLast(6)

                        fragment.buyOrderBook.clear()
                        fragment.buyOrderBook.addAll(buyOrderBook)
                        fragment.buyOrderBook.reverse()

                        // allOrderBook receives the un-reversed slice, so in the e1..e10 example
                        // its rows start at e5.
                        fragment.allOrderBook.addAll(buyOrderBook)
                    }

                    if (fragment.allOrderBook.size > 0) {
                        // buyRatioBase is the first row of allOrderBook, which is e5 in the
                        // example. It is set only when that side kept at least one entry.
                        fragment.buyRatioBase = fragment.allOrderBook.first().price!!
                    }

                    checkResponseNullOrData?.let {
                        val allSellOrders = it.filter { x ->
                            (x.type == OrderSide.BUY.type) && (x.price!! > BigDecimal.ZERO)
                        }

                        val sellOrderBook = allSellOrders.take(6)

                        fragment.sellOrderBook.clear()
                        fragment.sellOrderBook.addAll(sellOrderBook)

                        /* Separator line between buy and sell lists */
                        fragment.allOrderBook.add(DataTrade(id = -1))
                        // The separator is added whenever the response had a data list, even if
                        // this side is empty. So one row on the first side plus the separator
                        // already gives a size of 2.
                        fragment.allOrderBook.addAll(sellOrderBook)
                    }

                    // A size of 1 means the list holds only the separator, with both sides empty,
                    // so the empty-list view is shown.
                    if (fragment.allOrderBook.size > 1) {
                        // A book with asks and no bids keeps the previous sellRatioBase.
                        if (fragment.sellOrderBook.isNotEmpty())
                        // The value is the price of the first BUY-type row in allOrderBook, which
                        // is the head of sellOrderBook.
                        fragment.sellRatioBase =
                            fragment.allOrderBook.first { x -> x.type == OrderSide.BUY.type }.price!!
                        (fragment.viewDataBinding as SettingsBaseBinding).emptyList.visibility =
                            View.GONE
                    } else {
                        (fragment.viewDataBinding as SettingsBaseBinding).emptyList.visibility =
                            View.VISIBLE
                    }

                    fragment.orderAdapter.let {
                        it.submitList(fragment.allOrderBook)
                        // The same mutable allOrderBook instance is submitted on every update.
                        // notifyDataSetChanged forces a full redraw so that the in-place changes
                        // appear.
                        it.notifyDataSetChanged()
                    }

                    (fragment.viewDataBinding as SettingsBaseBinding).pullToRefresh.isRefreshing =
                        false

                    // As with the open orders, the refresh timer restarts only after a successful
                    // load.
                    fragment.startRefreshTimer()
                }
            }
        }
    }
}
