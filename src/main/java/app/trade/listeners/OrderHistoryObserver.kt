/*
 * Reacts to each Result emission for the order history screen. Every state sets the fragment's
 * load state, and a Success carrying a TradeModel either fills the orders adapter or shows the
 * empty-list view.
 */
package app.trade.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.BaseOrdersBinding
import app.trade.model.TradeModel
import com.telnoto.app.framework.ui.fragments.trade.OrderHistoryFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

internal class OrderHistoryObserver<T>(private val fragment: OrderHistoryFragment) : Observer<T> {

    override fun onChanged(o: T) {
        val result = o as Result<*>
        when (result) {
            is Result.Error -> {
                fragment.updateLoadState(false, true)
                val activity = fragment.requireActivity()
                ErrorHandler.errorHandling(result.exception, activity).lstMap
            }
            Result.Loading -> {
                fragment.updateLoadState(true, false)
            }
            Result.Idle -> {
                fragment.updateLoadState(false, true)
            }
            is Result.Success -> {
                fragment.updateLoadState(false, false)
                val model = result.data as TradeModel
                val list = model.data
                // A null data list leaves both the empty view and the adapter as they were.
                if (list != null) {
                    val binding = fragment.viewDataBinding as BaseOrdersBinding
                    // An empty list reveals llEmptyList without submitting anything, so the
                    // adapter keeps whatever list it held before.
                    if (list.isEmpty()) {
                        binding.llEmptyList.visibility = View.VISIBLE
                    } else {
                        binding.llEmptyList.visibility = View.GONE
                        fragment.adapterOrders.submitList(list)
                    }
                }
            }
        }
    }
}
