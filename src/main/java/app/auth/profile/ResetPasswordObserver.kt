/*
 * Handles the change-password Result stream for ResetPasswordFragment. Errors surface only the
 * "message" entry of the error handler's map, shown as a toast. Loading and Idle set the
 * switcher's loading or error display. An OK Success clears the stored API token, starts
 * SignUpActivity and closes the current activity.
 */
package app.auth.profile

import app.ui.common2.ViewHelper
import android.content.Intent
import androidx.lifecycle.Observer
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.ChangePasswordBinding
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.SignUpActivity
import com.telnoto.app.framework.ui.fragments.profile.ResetPasswordFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class ResetPasswordObserver(
    private val fragment: ResetPasswordFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (val result = t as Result<*>) {
            is Result.Error -> {
                val map = ErrorHandler.errorHandling(result.exception, fragment.requireActivity()).lstMap
                // Only the "message" key is shown; all other keys are ignored, and its value is
                // cast to String.
                for ((key, value) in map) {
                    when (key) {
                        "message" ->
                            fragment.activity?.let {
                                it.customToast(
                                    value as String,
                                )
                            }
                        else -> {}
                    }
                }
                (fragment.viewDataBinding as ChangePasswordBinding).changePassSwitcher.loading()
            }
            Result.Loading -> {
                (fragment.viewDataBinding as ChangePasswordBinding).changePassSwitcher.loading(
                    loading = true,
                )
            }
            Result.Idle -> {
                (fragment.viewDataBinding as ChangePasswordBinding).changePassSwitcher.loading(
                    showError = true,
                )
            }
            is Result.Success<*> -> {
                val model = result.data as AuthModel
                // A Success whose status is not "OK" skips the reset below, so the switcher keeps
                // whatever display Loading set.
                if (model.status == "OK") {
                    (fragment.viewDataBinding as ChangePasswordBinding).changePassSwitcher.loading()
                    if (!model.message.isNullOrEmpty()) {
                        fragment.requireActivity().customToast(
                            model.message,
                        )
                    }
                    val preference = fragment.myPreference
                    // The token is replaced and committed before SignUpActivity is started.
                    preference.editor.putString("api_token", "")
                    preference.editor.commit()
                    val intent = Intent(fragment.requireActivity(), SignUpActivity::class.java)
                    fragment.requireActivity().startActivity(intent)
                    // Called right after startActivity, so the fade animations apply to the switch
                    // into SignUpActivity.
                    fragment.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    ViewHelper.finishWithFade(fragment.requireActivity())
                }
            }
        }
    }
}
