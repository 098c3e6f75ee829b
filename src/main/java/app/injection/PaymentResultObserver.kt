/*
 * Maps deposit-verification results onto PaymentResultActivity. Loading switches the loading state
 * on. Success logs the response data and shows a positive result, and error shows a negative one;
 * both switch loading off. Idle shows a no-connection toast and passes an extra true flag to
 * updateLoadingState.
 */
package app.injection

import androidx.lifecycle.Observer
import app.common.result.Result
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import app.wallet.network.deposit.VerifyRialDepositResponse
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.PaymentResultActivity

class PaymentResultObserver<T>(val activity: PaymentResultActivity) : Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Result.Success<*> -> {
                // The cast assumes the success payload is a VerifyRialDepositResponse; anything
                // else throws ClassCastException before the loading state changes.
                AppLogger.log("walletObserver: ${(it.data as VerifyRialDepositResponse).data}")
                activity.updateLoadingState(false)
                PaymentResultActivity.showPaymentResult(activity, true)
            }
            is Result.Error -> {
                activity.updateLoadingState(false)
                PaymentResultActivity.showPaymentResult(activity, false)
            }
            Result.Loading -> {
                activity.updateLoadingState(true)
            }
            Result.Idle -> {
                activity.customToast(
                    activity.resources.getString(R.string.no_connection)
                )
                PaymentResultActivity.DEFAULT_STATUS
                activity.updateLoadingState(false, true)
            }
        }
    }
}
