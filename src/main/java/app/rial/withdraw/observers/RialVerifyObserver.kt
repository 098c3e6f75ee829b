/*
 * Drives the verify step of a rial withdrawal from a stream of Result states, and shows
 * loadingVerifyButton only while the state is Loading. A Success with status OK and a message
 * shows that message as a toast and, through DelayedBackNavigation, leaves the screen after a
 * one-second pause. A GOOGLE_AUTH status asks for the authenticator code and shows the verify
 * layout again. Error and Idle both hide the spinner after reporting.
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.WithdrawBaseBinding
import app.transaction.model.VerifyRialWithdrawResponse
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RialVerifyObserver<T>(val fragment: RialWithdrawFragment) : Observer<T> {

    private val binding: WithdrawBaseBinding
        get() = fragment.viewDataBinding as WithdrawBaseBinding

    override fun onChanged(result: T) {
        when (result) {
            is Result.Success<*> -> {
                val response = result.data as VerifyRialWithdrawResponse
                // A status other than OK or GOOGLE_AUTH, or OK with a null message, changes
                // nothing, so the spinner stays as Loading left it.
                if (response.status == "OK") {
                    val message = response.message
                    if (message != null) {
                        ViewHelper.showToast(fragment.requireActivity(), message)
                        binding.loadingVerifyButton.visibility = View.GONE
                        // This scope is not tied to the fragment's lifecycle, which is why
                        // DelayedBackNavigation checks isAdded after its delay.
                        CoroutineScope(Dispatchers.Main).launch {
                            DelayedBackNavigation(this@RialVerifyObserver).invokeSuspend()
                        }
                    }
                } else if (response.status == "GOOGLE_AUTH") {
                    fragment.isVerifying = true
                    ViewHelper.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.please_enter_google_auth))
                    binding.loadingVerifyButton.visibility = View.GONE
                    fragment.showVerifyLayout(true, true)
                }
            }
            is Result.Error -> {
                // ErrorHandler gets the exception, the activity and a false flag, and only its
                // lstMap is used.
                val errorHandlerApi =
                    ErrorHandler.errorHandling(
                        result.exception,
                        fragment.requireActivity(),
                        false
                    )
                fragment.handleErrorResponse(errorHandlerApi.lstMap)
                binding.loadingVerifyButton.visibility = View.GONE
            }
            Result.Loading -> {
                binding.loadingVerifyButton.visibility = View.VISIBLE
            }
            // Idle is reported to the user as having no connection.
            Result.Idle -> {
                ViewHelper.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.no_connection))
                binding.loadingVerifyButton.visibility = View.GONE
            }
        }
    }
}
