/*
 * Fills the bank spinner of a RialDepositFragment from a BankNetworkEntity result and toggles
 * layoutProgressSpinner around the request. On success the bank list backs a BankSpinnerAdapter,
 * and the same list goes to RialDepositSpinnerListener2 for item selection.
 * RialDepositSpinnerListener swaps the arrow image as the dropdown opens and closes. Errors go
 * through ErrorHandler to the fragment's showMessages, and Idle shows a no-connection toast.
 */
package app.deposit.fragments

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.SearchBarBinding
import app.deposit.history.adapter.BankSpinnerAdapter
import app.network.bank.BankNetworkEntity
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class RialDepositBankListObserver(fragment: RialDepositFragment) : Observer<Any> {

    private val fragment = fragment

    override fun onChanged(result: Any) {
        when (result) {

            is Result.Success<*> -> {

                AppLogger.log(
                    "walletObserver: ${(result.data as BankNetworkEntity).data}"
                )

                (fragment.viewDataBinding as SearchBarBinding).apply {

                    // The progress spinner is hidden before the data is checked, so a success with
                    // null data still ends the loading state but leaves the spinner unpopulated.
                    layoutProgressSpinner.visibility = View.GONE
                }

                (result.data as BankNetworkEntity).data?.also {

                    // filterSpinner is a nested binding holding both the spinner and its arrow
                    // view ivArrowSp, which the open/close listener needs.
                    val spinner = (fragment.viewDataBinding as SearchBarBinding).filterSpinner
                    // toMutableList gives the adapter its own copy, while the selection listener
                    // keeps the original list, so both start with the same banks in the same
                    // order.
                    spinner.spinner
                        .setAdapter(BankSpinnerAdapter(fragment.requireActivity(), it.toMutableList()))
                    spinner.spinner
                        .onItemSelectedListener = RialDepositSpinnerListener2(fragment, it)
                    spinner.spinner
                        .setSpinnerEventsListener(RialDepositSpinnerListener(fragment, spinner.ivArrowSp))
                }
            }

            is Result.Error -> {

                // Error messages are shown first, and the progress spinner is hidden afterwards.
                RialDepositFragment.showMessages(fragment, 
                    ErrorHandler.errorHandling(result.exception, fragment.requireActivity(), false).lstMap
                )

                (fragment.viewDataBinding as SearchBarBinding).apply {

                    layoutProgressSpinner.visibility = View.GONE
                }
            }

            Result.Loading -> {

                (fragment.viewDataBinding as SearchBarBinding).apply {

                    layoutProgressSpinner.visibility = View.VISIBLE
                }
            }

            Result.Idle -> {
                ViewHelper.instance.showToast(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.no_connection)
                )

                (fragment.viewDataBinding as SearchBarBinding).apply {

                    layoutProgressSpinner.visibility = View.GONE
                }
            }
        }
    }
}
