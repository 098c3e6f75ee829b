/*
 * Maps each Result from an order action on the trades screen to fragment updates. Loading, Error
 * and an OK Success all call updateOpenOrderFlag with the selected order id, the open orders and
 * the position. Error also forwards server messages, and Idle shows a no-connection toast.
 */
package app.trade.listeners

import app.ui.common2.ViewHelper
import androidx.lifecycle.Observer
import app.common.result.Result
import app.trade.model.TradeModel
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import retrofit2.HttpException

internal class TradesObserver<T>(private val fragment: TradesFragment) : Observer<T> {

    override fun onChanged(o: T) {
        val result = o as Result<*>
        when (result) {
            is Result.Error -> {
                // Error always runs cleanup through updateOpenOrderFlag, whatever the cause.
                fragment.updateOpenOrderFlag(
                    isLoading = true, orderId = fragment.selectedOrderId, openOrders = fragment.openOrders,
                    position = fragment.selectedOrderPosition
                )
                val error1 = result.exception
                // Only HTTP failures reach handleServerMessage. Other exceptions stop after the
                // flag update, and a 401 is passed over here.
                if (error1 is HttpException) {
                    val code = error1.code()
                    if (code != 401) {
                        val activity = fragment.requireActivity()
                        val error = ErrorHandler.errorHandling(error1, activity, false)
                        fragment.handleServerMessage(error.lstMap)
                    }
                }
            }
            Result.Loading -> {
                // The first positional argument is true here, unlike the named isLoading = true on
                // error.
                fragment.updateOpenOrderFlag(
                    true, orderId = fragment.selectedOrderId,
                    openOrders = fragment.openOrders, position = fragment.selectedOrderPosition
                )
            }
            // Idle does not touch the open-order flag; it only tells the user there is no
            // connection.
            Result.Idle -> {
                val activity1 = fragment.requireActivity()
                val idleText = fragment.resources.getString(R.string.no_connection)
                ViewHelper.instance.showToast(activity1, idleText)
            }
            is Result.Success -> {

                val data = result.data as TradeModel
                // Any status other than "OK" leaves the open-order flag untouched, so the fragment
                // keeps its current state.
                if (data.status == "OK") {
                    fragment.updateOpenOrderFlag(true, fragment.selectedOrderId,
                        fragment.openOrders, fragment.selectedOrderPosition)
                }
            }
        }
    }
}
