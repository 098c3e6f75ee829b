/*
 * Observes the login request and acts on its result. Loading and each finished result toggle
 * setLoginPage. An OK status stores the token and email, shows a welcome toast and restarts into
 * MainActivity. A GOOGLE_AUTH status reveals the authenticator code field. Errors are mapped onto
 * the email, password and code fields or shown as toasts. Idle and other values are ignored.
 */
package app.login.fragments

import app.ui.common2.ViewHelper
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.base.AppConfig
import app.common.result.Result
import app.login.model.Login
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.resetCrisp
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.fragments.login.LoginFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

internal class LoginStateObserver<T>(
    private val fragment: LoginFragment) : Observer<T> {

    override fun onChanged(result: T) {
        when (result) {
            is Result.Success<*> -> {
                Log.d("LoginFragment", "signUpObserver: ${(result as Result.Success<*>).data as Login}")
                if ((result.data as Login).status == "OK") {
                    // A null token is stored as an empty string.
                    fragment.myPreference.apiToken = (result.data as Login).token.orEmpty()
                    // commit writes the email synchronously, before finishAffinity below finishes
                    // the activity.
                    fragment.myPreference.editor.putString("email_user",
                        fragment.viewDataBinding.etEmail.text.toString()).commit()
                    fragment.requireContext().resetCrisp(fragment.myPreference)
                    if (!fragment.requireActivity().isFinishing) {
                        fragment.requireActivity().customToast(
                            fragment.resources.getString(R.string.welcome)
                        )
                    }

                    AppConfig.useTestnet = true
                    AppConfig.debugLogging = true

                    // finishAffinity finishes this activity and those below it in the task with
                    // the same affinity, so back from MainActivity does not return to login.
                    fragment.requireActivity().finishAffinity()
                    val activity = fragment.requireActivity()
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else if ((result.data as Login).status == "GOOGLE_AUTH") {
                    val data = (result.data as Login).data
                    // data!! throws if a GOOGLE_AUTH response carries no data.
                    if (data!!.googleAuthEnabled) {
                        val llAuthGoogleCode = fragment.viewDataBinding.llAuthGoogleCode
                        // The prompt toast appears only on the first GOOGLE_AUTH reply. Later
                        // replies find the code field already visible and change nothing.
                        if (llAuthGoogleCode.visibility == View.GONE) {
                            ViewHelper.instance.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.please_enter_google_auth))
                            fragment.viewDataBinding.llAuthGoogleCode.visibility = View.VISIBLE
                        }
                    }
                }
                // This runs after both statuses, so the loading state clears even when neither
                // status matches.
                fragment.setLoginPage(false)
            }
            is Result.Error -> {
                fragment.setLoginPage(false)
                val error = ErrorHandler.errorHandling(result.exception, fragment.requireActivity(), true)

                for ((key, value) in error.lstMap.entries) {
                    // Keys other than the four below are dropped.
                    when (key) {
                        "email" -> fragment.viewDataBinding.etEmail.error = value
                        "password" -> fragment.viewDataBinding.etPassword.error = value
                        "code" -> fragment.viewDataBinding.etAuthGoogleCode.error = value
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
                fragment.setLoginPage(true)
            }
        }
    }
}
