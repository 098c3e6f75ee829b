/*
 * Fills the withdrawal history list from a stream of Result states. Loading empties both the
 * fragment's items and the adapter, and Success appends the rows for the fragment's wallet. The
 * fragment's updateLoadingState is then told the outcome, with its second argument true only for
 * Error and Idle.
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.RecyclerScreenBindingBase
import app.transaction.model.HistoryData
import app.transaction.model.WithdrawHistoryResponse
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.WithdrawHistoryFragment

class WithdrawHistoryObserver<T>(
    val fragment: WithdrawHistoryFragment
) : Observer<T> {

    private val binding: RecyclerScreenBindingBase
        get() = fragment.viewDataBinding as RecyclerScreenBindingBase

    override fun onChanged(result: T) {
        when (result) {
            is Result.Success<*> -> {
                AppLogger.log("walletObserver: ${(result.data as WithdrawHistoryResponse).data}")
                val data = (result.data as WithdrawHistoryResponse).data
                // A null data list becomes empty, and only rows whose currency id equals
                // userWalletID are kept.
                val filteredActiveOrders: List<HistoryData> = data.orEmpty().filter {
                    it.currency?.id == fragment.userWalletID
                }
                // Rows are appended rather than replaced, which relies on the Loading branch
                // having cleared items before each fetch.
                fragment.items.addAll(filteredActiveOrders)
                if (fragment.items.isNotEmpty()) {
                    val items = fragment.items
                    fragment.withdrawHistoryAdapter.differ.submitList(items)
                } else {
                    // When nothing matched, the list is hidden and the no-result text is shown in
                    // its place.
                    binding.recyclerView.visibility = View.GONE
                    binding.tvNoResult.visibility = View.VISIBLE
                }

                fragment.updateLoadingState(false, false)
            }
            is Result.Error -> {
                fragment.updateLoadingState(false, true)
            }
            Result.Loading -> {
                // Clearing items here and submitting a fresh empty list removes stale rows before
                // the new results arrive.
                fragment.items.clear()
                val items = arrayListOf<HistoryData>()
                fragment.withdrawHistoryAdapter.differ.submitList(items)
                fragment.updateLoadingState(true, false)
            }
            Result.Idle -> {
                ViewHelper.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.no_connection))
                fragment.updateLoadingState(false, true)
            }
        }
    }
}
