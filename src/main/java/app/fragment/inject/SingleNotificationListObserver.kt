/*
 * Renders a transaction-list result in a TransactionHistoryFragment, toggling its loading and
 * error state through showLoadState and choosing between the llEmptyList placeholder and the
 * transaction adapter.
 */
package app.fragment.inject

import android.view.View
import androidx.lifecycle.Observer
import app.transaction.model2.TransactionModel
import app.common.result.Result
import app.databinding.OrdersBindingBase
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

/**
 * T is not constrained; the success branch casts data to TransactionModel anyway, so any other
 * payload throws ClassCastException.
 */
class SingleNotificationListObserver<T>(fragment: TransactionHistoryFragment) : Observer<Result<T>> {

    private val fragment = fragment

    override fun onChanged(it: Result<T>) {

        when (it) {

            is Result.Success -> {

                TransactionHistoryFragment.apply { fragment.showLoadState(isStart = false, isError = false) }

                val data = (it.data as TransactionModel).data!!

                // An empty list only shows llEmptyList and submits nothing, so the adapter keeps
                // whatever it last displayed.
                if (data.isEmpty()) {

                    (fragment.viewDataBinding as OrdersBindingBase).llEmptyList.visibility = View.VISIBLE
                }
                else {
                    (fragment.viewDataBinding as OrdersBindingBase).llEmptyList.visibility = View.GONE
                    fragment.transactionAdapter.differ.submitList(data)
                }
            }

            is Result.Error -> {

                TransactionHistoryFragment.apply { fragment.showLoadState(isStart = false, isError = true) }

                // The message map built by ErrorHandler is not used here, so the error path relies
                // on showLoadState alone.
                ErrorHandler.errorHandling(
                    it.exception, fragment.requireActivity()
                ).lstMap
            }

            Result.Loading -> {

                TransactionHistoryFragment.apply { fragment.showLoadState(isStart = true, isError = false) }
            }

            Result.Idle -> {

                // Idle is displayed the same way as an error: loading is off and the error flag is
                // on.
                TransactionHistoryFragment.apply { fragment.showLoadState(isStart = false, isError = true) }
            }
        }
    }
}
