/*
 * Observes Result emissions after the send-email request and mirrors them on the vsSendEmail
 * loading view of EmailVerifyBaseBinding. A success with AuthModel status "OK" navigates to the
 * email authentication step with no arguments. Errors are passed through ErrorHandler, and only
 * the message entry is toasted. Idle stops loading with showError set, and states other than the
 * four checked are ignored.
 */
package app.profile.email

import app.ui.common2.ViewHelper
import android.util.Log
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.EmailVerifyBaseBinding
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.email.SendEmailFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class SendEmailStateObserver<T>(private val fragment: SendEmailFragment) :
    Observer<T> {
    override fun onChanged(state: T) {

        val myState = state as Result<*>

        // Success is tested on state, not myState; both are the same object, and the smart cast on
        // state gives access to data.
        if (state is Result.Success<*>) {
            Log.d("SendEmailFragment", "signUpObserver: " + state.data as AuthModel)
            val result = state.data as AuthModel
            if (result.status == "OK") {

                fragment.findNavController()
                    .navigate(R.id.action_sendEmailFragment_to_emailAuthenticationFragment)
            }

            (fragment.viewDataBinding as EmailVerifyBaseBinding).vsSendEmail.loading(
                loading = false,
                showError = false)
        } else if (myState is Result.Error) {
            (fragment.viewDataBinding as EmailVerifyBaseBinding).vsSendEmail.loading(
                loading = false,
                showError = false)

            val err = ErrorHandler.errorHandling(myState.exception,
                fragment.requireActivity()).lstMap
            for ((key, value) in err) {
                when (key) {
                    "message" -> {
                        fragment.activity?.let { ViewHelper.instance.showToast(it, value) }
                    }
                }
            }

        } else if (myState is Result.Loading) {
            (fragment.viewDataBinding as EmailVerifyBaseBinding).vsSendEmail.loading(
                loading = true,
                showError = false)

        } else if (myState is Result.Idle) {
            (fragment.viewDataBinding as EmailVerifyBaseBinding).vsSendEmail.loading(
                loading = false,
                showError = true)

        }


    }


}
