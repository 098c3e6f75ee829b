/*
 * Reacts to each Result emitted for the open-orders request by updating the fragment's order-list
 * switcher, its pull-to-refresh spinner and its open-orders adapter. An Error stops the loading
 * state and passes the error handler's message list to the fragment. A Success stores the orders
 * on the fragment, submits them to openOrderAdapter and restarts the refresh timer. The fragment's
 * isActive flag is shared state: Loading shows the spinner only while that flag is true, and
 * Success clears it.
 */
package app.trade.listeners

import androidx.lifecycle.Observer
import app.base.AppConfig
import app.common.result.Result
import app.ui.common2.ViewHelper.loading
import app.databinding.SettingsBaseBinding
import app.trade.model.DataTrade
import app.trade.model.TradeModel
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class OpenOrdersObserver<T>(private val fragment: TradesFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Error      -> {
                (fragment.viewDataBinding as SettingsBaseBinding).vsOrderList.let { SwitcherTwo ->
                    SwitcherTwo.loading(
                        false
                    )
                }
                fragment.handleServerMessage(
                    ErrorHandler.errorHandling(t.exception, fragment.requireActivity(), false).lstMap
                )
            }

            Result.Loading    -> {
                (fragment.viewDataBinding as SettingsBaseBinding).vsOrderList.let { SwitcherTwo ->
                    SwitcherTwo.loading(
                        fragment.isActive
                    )
                }
            }

            // In demo mode an Idle result starts a new request through refreshOpenOrders.
            // Otherwise the switcher leaves the loading state, with its second flag set to true.
            Result.Idle       -> {
                if (AppConfig.showDemo) {
                    fragment.refreshOpenOrders()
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
                val orders = (t.data as TradeModel).data

                // The cast and !! mean that a Success whose TradeModel has a null data list throws
                // here instead of showing an empty list.
                fragment.openOrders = (orders as ArrayList<DataTrade>?)!!
                fragment.openOrderAdapter.submitList(fragment.openOrders)

                (fragment.viewDataBinding as SettingsBaseBinding).pullToRefresh.isRefreshing =
                    false

                // The timer restarts only after a successful load, so an Error or Idle result does
                // not schedule the next refresh from here.
                fragment.startRefreshTimer()
            }
        }
    }
}
