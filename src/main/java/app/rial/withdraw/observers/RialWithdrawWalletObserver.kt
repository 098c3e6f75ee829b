/*
 * Handles the prepare step of a rial withdrawal. While Loading, the submit label is swapped for
 * its spinner, and every other state swaps them back, except a Success whose data is null, which
 * leaves the spinner showing. A Success with data stores its id, empties both code inputs and
 * calls showVerifyLayout(true, false), whereas the verify observer passes (true, true).
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.WithdrawBaseBinding
import app.transaction.model.PrepareRialWithdrawResponse
import app.ui.common2.AppLogger
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class RialWithdrawWalletObserver<T>(
    private val fragment: RialWithdrawFragment
) : Observer<T> {

    private val binding: WithdrawBaseBinding
        get() = fragment.viewDataBinding as WithdrawBaseBinding

    override fun onChanged(result: T) {
        when (result) {
            is Result.Success<*> -> {
                AppLogger.log("walletObserver: ${(result.data as PrepareRialWithdrawResponse).data}")
                val data = (result.data as PrepareRialWithdrawResponse).data
                if (data != null) {
                    // The id from the prepare response is stored in the fragment's retryCount
                    // field, not in this observer.
                    fragment.retryCount = data.id
                    binding.loadingBtnSubmit.visibility = View.GONE
                    binding.tvBtnSubmit.visibility = View.VISIBLE
                    // Both code fields are cleared so that a new verify attempt starts empty
                    // rather than with the codes from an earlier one.
                    binding.etVerifyCode.setText("")
                    binding.etGoogleAuthCode.setText("")
                    fragment.showVerifyLayout(true, false)
                }
            }
            is Result.Error -> {
                val errorHandlerApi =
                    ErrorHandler.errorHandling(
                        result.exception,
                        fragment.requireActivity(),
                        false
                    )
                fragment.handleErrorResponse(errorHandlerApi.lstMap)
                binding.loadingBtnSubmit.visibility = View.GONE
                binding.tvBtnSubmit.visibility = View.VISIBLE
            }
            Result.Loading -> {
                binding.loadingBtnSubmit.visibility = View.VISIBLE
                binding.tvBtnSubmit.visibility = View.GONE
            }
            Result.Idle -> {
                // Idle is treated as a lost connection and reported with a toast.
                ViewHelper.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.no_connection))
                binding.loadingBtnSubmit.visibility = View.GONE
                binding.tvBtnSubmit.visibility = View.VISIBLE
            }
        }
    }
}
