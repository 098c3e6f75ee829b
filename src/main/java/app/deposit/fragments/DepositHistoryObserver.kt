/*
 * Feeds deposit-history results into a DepositHistoryFragment's list, keeping only entries whose
 * currency id equals the fragment's userWalletID. A Loading result empties both depositItems and
 * the adapter. Each success then appends to depositItems and submits that list. Entries from an
 * earlier success are dropped only when a Loading arrives before the next success.
 */
package app.deposit.fragments

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.RecyclerScreenBindingBase
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import app.wallet.network.deposit.DepositHistoryResponse
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.DepositHistoryFragment

class DepositHistoryObserver(fragment: DepositHistoryFragment) : Observer<Any> {

    private val fragment = fragment

    override fun onChanged(result: Any) {
        when (result) {

            is Result.Success<*> -> {

                AppLogger.log("walletObserver: ${(result.data as DepositHistoryResponse).data}")

                // orEmpty turns a null list into an empty one, so a missing list ends in the
                // no-result view rather than failing.
                val data = (result.data as DepositHistoryResponse).data.orEmpty().filter { it.currency?.id == fragment.userWalletID }

                // The result is appended rather than replacing the list, which relies on the clear
                // done in the Loading branch.
                fragment.depositItems.addAll(data)

                fragment.apply {

                    // When nothing matches, the adapter is not given an empty list; viewSwitcher
                    // is hidden and tvNoResult is shown instead.
                    if (depositItems.isNotEmpty()) {

                        depositHistoryAdapter.differ.submitList(depositItems)
                    }
                    else {

                        (viewDataBinding as RecyclerScreenBindingBase).apply {
                            viewSwitcher.visibility = View.GONE
                            tvNoResult.visibility = View.VISIBLE
                        }
                    }

                    updateViewState(false, false)
                }
            }

            is Result.Error -> {

                fragment.updateViewState(false, true)
            }

            Result.Loading -> {

                // The clear and the empty submission happen together so that the fragment's list
                // and the adapter's differ start each request in agreement.
                fragment.depositItems.clear()
                fragment.depositHistoryAdapter.differ.submitList(arrayListOf())
                fragment.updateViewState(true, false)
            }

            Result.Idle -> {
                ViewHelper.instance.showToast(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.no_connection)
                )

                fragment.updateViewState(false, true)
            }
        }
    }
}
