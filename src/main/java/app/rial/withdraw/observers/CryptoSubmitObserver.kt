/*
 * Drives the submit button of the crypto withdraw prepare request from its Result. Loading swaps
 * the button text for loadingBtnSubmit, and Success, Error and Idle swap them back. On success the
 * returned id is stored on the fragment, both code inputs are cleared and
 * setPrepareVerifyVisibility moves the fragment on to its verify layout. Errors pass through
 * ErrorHandler into the fragment's handleErrorMap.
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.transaction.model.PrepareCryptoWithdrawResponse
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

/**
 * Observer for the crypto withdraw submit (prepare) flow.
 */
class CryptoSubmitObserver<T : Any?>(val fragment: CryptoWithdrawFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Success<*> -> {
                val data = ((t as Result.Success<*>).data as PrepareCryptoWithdrawResponse).data

                // When the response has no data, this block is skipped, so the loading state set
                // by Loading stays on screen.
                data?.run {
                    // The withdrawal id is kept on the fragment once the prepare step succeeds.
                    fragment.walletType = data.id

                    fragment.viewDataBinding.loadingBtnSubmit.visibility = View.GONE
                    fragment.viewDataBinding.tvBtnSubmit.visibility = View.VISIBLE

                    // Both code fields start empty for the verify step that follows.
                    fragment.viewDataBinding.etGoogleAuthCode.setText("")
                    fragment.viewDataBinding.codeInput.setText("")

                    fragment.setPrepareVerifyVisibility(isPreparing = true, isGoogle = false)
                }
            }

            is Result.Error -> {
                val message = ErrorHandler.errorHandling(t.exception, fragment.requireActivity(), false)
                fragment.handleErrorMap(message.lstMap)

                fragment.viewDataBinding.loadingBtnSubmit.visibility = View.GONE
                fragment.viewDataBinding.tvBtnSubmit.visibility = View.VISIBLE
            }

            is Result.Loading -> {
                fragment.viewDataBinding.loadingBtnSubmit.visibility = View.VISIBLE
                fragment.viewDataBinding.tvBtnSubmit.visibility = View.GONE
            }

            is Result.Idle -> {
                // Idle is treated as no connection: the toast is shown and the button returns to
                // its normal state.
                ViewHelper.instance.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.no_connection))

                fragment.viewDataBinding.loadingBtnSubmit.visibility = View.GONE
                fragment.viewDataBinding.tvBtnSubmit.visibility = View.VISIBLE
            }
        }
    }
}
