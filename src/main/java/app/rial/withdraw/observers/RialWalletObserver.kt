/*
 * Fills the Rial withdraw screen's bank spinner from a bank list result while toggling
 * layoutProgressSpinner: Loading shows it, and every other state hides it. Only accounts whose
 * verified field is ACCEPTED are offered. With none, a toast asks the user to add an IBAN in the
 * profile. Otherwise the spinner gets a SpinnerItemAdapter, a BankSelectionListener and a
 * RialSpinnerListener for its arrow.
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.network.bank.BankNetworkEntity
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import app.deposit.history.adapter.SpinnerItemAdapter
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment

/**
 * Observer for Rial wallet data (banks).
 */
class RialWalletObserver<T : Any?>(val fragment: RialWithdrawFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Success<*> -> {
                val data = ((t as Result.Success<*>).data as BankNetworkEntity).data
                // Logs the raw list before any filtering.
                AppLogger.log("walletObserver: ${(t.data as BankNetworkEntity).data}")

                fragment.viewDataBinding.layoutProgressSpinner.visibility = View.GONE

                data?.let {
                    // keep only accepted bank accounts
                    val approvedData =
                            data.filter { bankData ->
                                bankData.verified == "ACCEPTED"
                            }

                    // An empty list here, whether none came back or none were accepted, leaves the
                    // spinner without a new adapter.
                    if (approvedData.isEmpty()) {
                        ViewHelper.instance.showToast(
                                fragment.requireActivity(),
                                fragment.resources.getString(
                                        R.string.please_insert_iban_in_profile
                                )
                        )
                    } else {
                        val spinner = fragment.viewDataBinding.progressBinding.spinner
                        val arIcon = fragment.viewDataBinding.progressBinding.ivArrowSp
                        // The adapter and the listener are built over the same filtered list, so
                        // both hold the same entries in the same order.
                        val listener = BankSelectionListener(fragment, approvedData)

                        val adapter = SpinnerItemAdapter(fragment.requireActivity(), approvedData)

                        spinner.adapter = adapter
                        spinner.onItemSelectedListener = listener
                        spinner.setSpinnerEventsListener(RialSpinnerListener(fragment, arIcon))
                    }
                }
            }

            is Result.Error -> {
                fragment.viewDataBinding.layoutProgressSpinner.visibility = View.GONE

            }

            Result.Loading -> {

                fragment.viewDataBinding.layoutProgressSpinner.visibility = View.VISIBLE

            }

            Result.Idle -> {
                // Idle shows the no-connection message through the customToast extension on the
                // activity.
                fragment.requireActivity().customToast(
                        fragment.resources.getString(R.string.no_connection)
                )
                fragment.viewDataBinding.layoutProgressSpinner.visibility = View.GONE

            }
        }
    }
}
