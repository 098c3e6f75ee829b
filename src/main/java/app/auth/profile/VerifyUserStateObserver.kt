/*
 * Reacts to Result emissions for the identity photo screen, driving the vsSendPhoto loading view
 * and, on success, passing a verification code to the fragment. Each emission is cast to Result
 * and the fragment's binding to IdentityPhotoBinding, so both must be those types or the casts
 * throw.
 */
package app.auth.profile

import app.ui.common2.ViewHelper
import androidx.lifecycle.Observer
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.IdentityPhotoBinding
import app.model.status.VerificationStatus
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class VerifyUserStateObserver<T>(private val fragment: VerifyUserFragment) :
    Observer<T> {
    override fun onChanged(state: T) {
        val myState = state as Result<*>
        val binding = fragment.viewDataBinding as IdentityPhotoBinding

        when (myState) {
            is Result.Success -> {
                binding.vsSendPhoto.loading(
                    loading = false,
                    showError = false)
                val result = myState.data as AuthModel
                // Only an "OK" status updates the fragment. Non-null data supplies its
                // identity_verified code, while null data makes the elvis fall back to the Pending
                // code. Any other status leaves the fragment's state unchanged.
                if (result.status == "OK") result.data?.let {
                    fragment.updateState(it.identity_verified!!)
                }
                    ?: fragment.updateState(VerificationStatus.Pending.code)
            }
            Result.Loading -> {
                binding.vsSendPhoto.loading(
                    loading = true,
                    showError = false)
            }
            is Result.Error -> {
                binding.vsSendPhoto.loading(
                    loading = false,
                    showError = false)
                val err = ErrorHandler.errorHandling(myState.exception,
                    fragment.requireActivity()).lstMap
                // Only the "message" entry of the handled error map is shown as a toast; other
                // keys are ignored.
                for ((key, value) in err) {
                    when (key) {
                        "message" -> {
                            fragment.activity?.let { ViewHelper.instance.showToast(it, value) }
                        }
                    }
                }
            }
            Result.Idle -> {
                binding.vsSendPhoto.loading(
                    loading = false,
                    showError = true)
            }

            else -> {}
        }

    }
}
