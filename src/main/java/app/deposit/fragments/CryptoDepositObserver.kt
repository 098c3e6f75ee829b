/*
 * Reacts to each deposit-wallet result sent to a CryptoDepositFragment, driving its loading and
 * error states through updateViewState and filling its WalletBaseBinding views. A success shows
 * the wallet address with a QR image, and the memo if there is one. It then makes layoutProgress
 * visible and calls CryptoDepositFragment.requestDepositAddress with the fragment's userWalletID.
 * Errors become messages through ErrorHandler, and Idle is reported as no connection.
 */
package app.deposit.fragments

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.WalletBaseBinding
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.WalletData
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.CryptoDepositFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

/**
 * Observes Any instead of a typed Result, so each branch casts result.data itself, and a success
 * payload that is not a DepositWalletResponse throws ClassCastException.
 */
class CryptoDepositObserver(fragment: CryptoDepositFragment) : Observer<Any> {

    private val fragment = fragment

    override fun onChanged(result: Any) {
        when (result) {

            is Result.Success<*> -> {

                AppLogger.log("DepositWalletResponse: ${(result.data as DepositWalletResponse).data}")

                // A success turns off both the loading flag and the error flag before the views
                // are filled.
                fragment.updateViewState(false, false)

                val data: WalletData? = (result.data as DepositWalletResponse).data

                data?.apply {

                    // A null or empty address hides ivQrCode, while tvWalletAddress keeps whatever
                    // text it already had.
                    if (!address.isNullOrEmpty()) {

                        (fragment.viewDataBinding as WalletBaseBinding).apply {

                            tvWalletAddress.text = address

                            // The QR image is loaded over the network through requestManager from
                            // a chart URL that asks for a 150 by 150 QR code of the raw address.
                            val qrCode = "https://chart.apis.google.com/chart?cht=qr&chs=150x150&chld=L|0&chl=$address"

                            fragment.requestManager.load(qrCode).into(ivQrCode)
                        }
                    }
                        else {
                            (fragment.viewDataBinding as WalletBaseBinding).ivQrCode.visibility = View.GONE
                        }

                    // The memo row keeps its layout-defined visibility unless a non-empty memo
                    // arrives, and nothing here hides it again.
                    if (!memo.isNullOrEmpty()) {

                        (fragment.viewDataBinding as WalletBaseBinding).apply {

                            btnCopyWalletMemo.visibility = View.VISIBLE
                            tvWalletMemo.visibility = View.VISIBLE
                            tvWalletMemo.text = memo
                        }
                    }

                    (fragment.viewDataBinding as WalletBaseBinding).layoutProgress.visibility = View.VISIBLE
                    CryptoDepositFragment.requestDepositAddress(fragment, fragment.userWalletID)
                }
            }

            is Result.Error -> {

                fragment.updateViewState(false, true)

                CryptoDepositFragment.showMessages(fragment, ErrorHandler.errorHandling(result.exception, fragment.requireActivity(), false).lstMap)
            }

            Result.Loading -> fragment.updateViewState(true, false)

            Result.Idle -> {
                ViewHelper.instance.showToast(
                    fragment.requireActivity(),
                    fragment.resources.getString(R.string.no_connection)
                )

                fragment.updateViewState(false, true)
            }

            else -> {}
        }
    }
}
