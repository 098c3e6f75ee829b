/*
 * Maps each Result of the send-mobile request onto the vsSendEmail switcher. On an OK AuthModel it
 * also navigates to mobile verification, carrying the typed number. Success and Error both call
 * loading() with no arguments, Loading passes true and Idle passes showError = true. Only a
 * "message" entry from ErrorHandler is shown to the user, as a toast.
 */
package app.ui.profile.mobile

import app.ui.common2.ViewHelper
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.EmailVerifyAbstractBinding
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.mobile.SendMobileFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

internal class SendMobileStateObserver<T>(private val fragment: SendMobileFragment) : Observer<T> {

    override fun onChanged(o: T) {
        val result = o as Result<*>
        when (result) {
            is Result.Success<*> -> {
                Log.d("SendMobileFragment", "signUpObserver: ${result.data as AuthModel}")

                // A Success whose status is not "OK" does not navigate; it only reaches the
                // loading() call below.
                if ((result.data as AuthModel).status == "OK") {
                    val binding = fragment.viewDataBinding as EmailVerifyAbstractBinding
                    // The number is read back from etMobile when the response arrives, so any
                    // edits made while the request ran are what get passed under the "mobile" key.
                    val mobileNumber = binding.etMobile.text.toString()
                    val extras: HashMap<String, String> = HashMap()
                    extras["mobile"] = mobileNumber
                    val bundle = Bundle()
                    if (extras.containsKey("mobile")) {
                        bundle.putString("mobile", extras["mobile"])
                    }
                    fragment.findNavController().navigate(
                        R.id.action_sendMobileFragment_to_mobileVerifyFragment, bundle)
                }
                val binding = fragment.viewDataBinding as EmailVerifyAbstractBinding
                binding.vsSendEmail.loading()
            }
            is Result.Error -> {
                val binding = fragment.viewDataBinding as EmailVerifyAbstractBinding
                binding.vsSendEmail.loading()
                val activity = fragment.requireActivity()
                val error = ErrorHandler.errorHandling(result.exception, activity)

                // Keys other than "message" are ignored; each "message" value becomes one toast.
                for ((key, value) in error.lstMap) {
                    when (key) {
                        "message" -> {
                            fragment.activity?.let {
                                ViewHelper.instance.showToast(it, value)
                            }
                        }
                    }
                }
            }
            Result.Loading -> {
                val binding = fragment.viewDataBinding as EmailVerifyAbstractBinding
                binding.vsSendEmail.loading(true)
            }
            Result.Idle -> {
                val binding = fragment.viewDataBinding as EmailVerifyAbstractBinding
                binding.vsSendEmail.loading(showError = true)
            }
        }
    }

}
