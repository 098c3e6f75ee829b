package app.login.fragments

import android.util.Log
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.BaseRecoverPasswordBinding
import app.login.model.Login
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.framework.ui.fragments.login.ForgetPasswordFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

/**
 * Maps the recovery request state onto the fragment. Success and Error both end the recovery
 * loading state, and Idle has no branch.
 */
internal class ForgetPasswordStateObserver<T>(
    private val fragment: ForgetPasswordFragment) : Observer<T> {

    override fun onChanged(result: T) {
        when (result) {
            is Result.Success<*> -> {
                Log.d("ForgetPasswordFragment", "signUpObserver: ${(result as Result.Success<*>).data as Login}")

                // Only status "OK" switches the flipper to child 1 and shows the server message.
                // Any other status leaves the form as it is.
                if ((result.data as Login).status == "OK") {
                    val binding = fragment.viewDataBinding as BaseRecoverPasswordBinding
                    binding.vsForgetPass.displayedChild = 1
                    binding.tvMessage.text = (result.data as Login).data?.message
                }
                ForgetPasswordFragment.setRecoveryPage(fragment, false)
            }
            is Result.Error -> {
                ForgetPasswordFragment.setRecoveryPage(fragment, false)
                val error = ErrorHandler.errorHandling(result.exception, fragment.requireActivity(), true)

                // An "email" key sets the input error. "message" becomes a toast, skipped if the
                // fragment is detached. Other keys are ignored.
                for ((key, value) in error.lstMap.entries) {
                    when (key) {
                        "email" -> {
                            val binding = fragment.viewDataBinding as BaseRecoverPasswordBinding
                            binding.etEmail.error = value
                        }
                        "message" -> {
                            fragment.activity?.let {
                                it.customToast(
                                    value
                                )
                            }
                        }
                    }
                }
            }
            Result.Loading -> {
                ForgetPasswordFragment.setRecoveryPage(fragment, true)
            }
        }
    }
}
