/*
 * Shows the refreshed balance of a crypto deposit wallet in a CryptoDepositFragment's
 * WalletBaseBinding. The layoutProgress it hides is the same view that CryptoDepositObserver makes
 * visible after a successful address response. Every outcome hides it, except a success that
 * carries no data or no balance. Errors are turned into messages through ErrorHandler and
 * CryptoDepositFragment.showMessages, and Idle is reported with a no-connection toast.
 */
package app.deposit.fragments

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.WalletBaseBinding
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import app.wallet.network.deposit.DepositData
import app.wallet.network.deposit.RefreshDepositWalletResponse
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.CryptoDepositFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

/**
 * Observes Any, so a success whose data is not a RefreshDepositWalletResponse throws
 * ClassCastException at the cast.
 */
class WalletBalanceObserver(fragment: CryptoDepositFragment) : Observer<Any> {

    private val fragment = fragment

    /**
     * Values that are none of the four Result states fall through to the empty else branch and
     * change nothing.
     */
    override fun onChanged(result: Any) {
        when (result) {

            is Result.Success<*> -> {

                AppLogger.log("RefreshDepositWalletResponse: ${(result.data as RefreshDepositWalletResponse).data}")

                val data: DepositData? = (result.data as RefreshDepositWalletResponse).data

                data?.apply {

                    // If data or balance is null, neither the progress layout nor tvWalletBalance
                    // changes, so a spinner that was showing keeps showing.
                    balance?.also {

                        (fragment.viewDataBinding as WalletBaseBinding).apply {

                            layoutProgress.visibility = View.GONE
                            tvWalletBalance.visibility = View.VISIBLE

                            // The balance is displayed with toString, so no number formatting is
                            // applied here.
                            tvWalletBalance.text = it.toString()
                        }
                    }
                }
            }

            is Result.Error -> {

                // Messages are shown before the progress layout is hidden, so the user sees the
                // error while loading ends.
                CryptoDepositFragment.showMessages(fragment, ErrorHandler.errorHandling(result.exception, fragment.requireActivity(), false).lstMap)

                (fragment.viewDataBinding as WalletBaseBinding).apply {

                    layoutProgress.visibility = View.GONE
                }
            }

            Result.Loading -> {

                (fragment.viewDataBinding as WalletBaseBinding).apply {

                    layoutProgress.visibility = View.GONE
                }
            }

            Result.Idle -> {
                ViewHelper.instance.showToast(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.no_connection)
                )

                (fragment.viewDataBinding as WalletBaseBinding).apply {

                    layoutProgress.visibility = View.GONE
                }
            }

            else -> {}
        }
    }
}
