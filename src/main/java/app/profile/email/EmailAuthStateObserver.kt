/*
 * Observes Result emissions from the email OTP step and mirrors them on the vsSendCode loading
 * view of the OtpBinding. A success whose AuthModel status is "OK" navigates to the mobile-number
 * step, passing needRefresh = true. Errors are turned by ErrorHandler into a key/value map, and
 * its message is toasted. The Idle branch is the only one that sets showError to true.
 */
package app.profile.email

import app.ui.common2.ViewHelper
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.OtpBinding
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.email.EmailAuthFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class EmailAuthStateObserver<T>(private val fragment: EmailAuthFragment) :
    Observer<T> {
    override fun onChanged(state: T) {

        val myState = state as Result<*>

        if (state is Result.Success<*>) {
            Log.d("EmailAuthenticationFrag", "signUpObserver: " + state.data as AuthModel)
            val result = state.data as AuthModel
            if (result.status == "OK") {
                val arguments = hashMapOf<String, Any?>("needRefresh" to true)
                val bundle = Bundle()
                // The map is built just above, so this check always passes and the bundle always
                // carries needRefresh = true.
                if (arguments.containsKey("needRefresh")) {
                    bundle.putBoolean("needRefresh", arguments["needRefresh"] as Boolean)
                }
                fragment.findNavController()
                    .navigate(R.id.action_emailAuthenticationFragment_to_sendMobileFragment,
                        bundle)
            }

            (fragment.viewDataBinding as OtpBinding).vsSendCode.loading(
                loading = false,
                showError = false)
        } else if (myState is Result.Error) {
            (fragment.viewDataBinding as OtpBinding).vsSendCode.loading(
                loading = false,
                showError = false)

            val err = ErrorHandler.errorHandling(myState.exception,
                fragment.requireActivity()).lstMap
            // Keys other than "message" are skipped.
            for ((key, value) in err) {
                when (key) {
                    "message" -> {
                        fragment.activity?.let { ViewHelper.instance.showToast(it, value) }
                    }
                }
            }

        } else if (myState is Result.Loading) {
            (fragment.viewDataBinding as OtpBinding).vsSendCode.loading(
                loading = true,
                showError = false)

        } else if (myState is Result.Idle) {
            (fragment.viewDataBinding as OtpBinding).vsSendCode.loading(
                loading = false,
                showError = true)

        }


    }


}
