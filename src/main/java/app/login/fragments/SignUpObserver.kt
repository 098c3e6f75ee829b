/*
 * Reacts to each sign-up Result from a LiveData by driving the SignUpFragment's form. Loading
 * turns the progress state on, and every other branch turns it off. A Success whose Login status
 * is "OK" saves the token and the entered email, shows a welcome toast and replaces the activity
 * stack with MainActivity. Errors are spread onto the matching input fields through the map
 * ErrorHandler returns, and Idle is treated as no connection.
 */
package app.login.fragments

import app.ui.common2.ViewHelper
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import app.base.AppConfig
import app.common.result.Result
import app.databinding.SignUpBinding
import app.login.model.Login
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.resetCrisp
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.fragments.login.SignUpFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class SignUpObserver(val fragment: SignUpFragment) : Observer<Result<*>> {
    override fun onChanged(result: Result<*>) {
        when (result) {
            is Result.Success<*> -> {
                Log.d("SignUpFragment", "signUpObserver: ${result.data}")
                // result.data must be a Login here or the cast throws; any status other than "OK"
                // only hides the loading state.
                if ((result.data as Login).status == "OK") {
                    fragment.myPreference.apiToken = (result.data as Login).token.orEmpty()
                    // commit writes synchronously, so the email is stored before finishAffinity
                    // tears the activity down.
                    fragment.myPreference.editor.putString(
                        "email_user",
                        (fragment.viewDataBinding as SignUpBinding).etEmail.text.toString()
                    ).commit()
                    //resetCrisp
                    fragment.requireContext().resetCrisp(fragment.myPreference)
                    //for hiding loading
                    fragment.setSignUpPage(false)
                    //showWelcome
                    val activity = fragment.requireActivity()
                    // The toast is skipped when the activity is already closing.
                    if (!activity.isFinishing) {
                        activity.customToast(
                            fragment.resources.getString(R.string.welcome)
                        )
                    }
                    AppConfig.instance.useTestnet = true
                    AppConfig.instance.debugLogging = true

                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so Back from MainActivity does not return to sign-up; the new
                    // intent is started from the same activity right after.
                    activity.finishAffinity()
                    val mainIntent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(mainIntent)
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else {
                    fragment.setSignUpPage(false)
                }
            }
            is Result.Error -> {
                fragment.setSignUpPage(false)
                val activity = fragment.requireActivity()

                // lstMap pairs a field key with its message; keys other than the four handled are
                // ignored, and "message" goes to a toast instead of a field.
                val hm = ErrorHandler.errorHandling(result.exception, activity, true).lstMap
                hm.forEach { (key, value) ->
                    when (key) {
                        "email" -> {
                            (fragment.viewDataBinding as SignUpBinding).etEmail.error =
                                value
                        }
                        "password" -> {
                            (fragment.viewDataBinding as SignUpBinding).etPassword.error =
                                value
                        }
                        "referral_code" -> {
                            (fragment.viewDataBinding as SignUpBinding).etReferralCode.error =
                                value
                        }
                        "message"->
                            fragment.activity?.let { ViewHelper.instance.showToast(it,value) }
                    }
                }
            }
            // Idle gets the no-connection toast and also clears the loading state.
            Result.Idle -> {
                ViewHelper.instance.showToast(fragment.requireActivity(),fragment.resources.getString(R.string.no_connection))
                fragment.setSignUpPage(false)
            }
            Result.Loading -> fragment.setSignUpPage(true)
        }
    }
}
