/*
 * Reacts to auth results. For a successful response with status "OK" and user data, it sends the
 * user's email, phone and full name to Crisp in that order, advancing the stored sentCrisp counter
 * from 0 to 3 so each step waits for the one before. It then builds a CustomAuthDialog wired to
 * ProfileRedirectListener whenever any of seven verification statuses is not the accepted code.
 * Loading, error and idle results are ignored.
 */
package app.injection

import androidx.lifecycle.Observer
import app.auth.model.AuthModel
import app.auth.model.UserData
import app.common.result.Result
import app.model.status.VerificationStatus
import app.ui.common2.CustomAuthDialog
import com.telnoto.app.framework.ui.activities.MainActivity
import im.crisp.client.Crisp

class CrispUserObserver<T>(val activity: MainActivity) : Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Result.Success<*> -> {
                // The unchecked cast assumes every success carries an AuthModel; any other payload
                // throws ClassCastException here.
                val response = it.data as AuthModel
                if (response.status == "OK") {
                    val user: UserData? = response.data
                    if (user != null) {
                        // The steps chain: with 0 stored and all three values present, one call
                        // sends all three and stores 3. If the email is empty, the counter stays
                        // 0, so the phone and name wait too.
                        if (activity.myPreference.sentCrisp != 3) {
                            // toString on a null email gives "null", which is not empty. A null
                            // email therefore still moves the counter to 1, while the let block
                            // skips the Crisp call.
                            if (user.email.toString().isNotEmpty() && activity.myPreference.sentCrisp == 0) {
                                user.email?.let { email ->
                                    Crisp.setUserEmail(email)
                                }
                                activity.myPreference.sentCrisp = 1
                            }
                            if (user.phone.toString().isNotEmpty() && activity.myPreference.sentCrisp == 1) {
                                Crisp.setUserPhone(user.phone.toString())
                                activity.myPreference.sentCrisp = 2
                            }
                            if (user.first_name.toString().isNotEmpty() && activity.myPreference.sentCrisp == 2) {
                                Crisp.setUserNickname("${user.first_name} ${user.last_name}")
                                activity.myPreference.sentCrisp = 3
                            }
                        }

                        // The dialog is skipped only when all seven statuses equal the accepted
                        // code.
                        if (user.email_verified != VerificationStatus.Accepted.code ||
                            user.phone_verified != VerificationStatus.Accepted.code ||
                            user.identity_card_verified != VerificationStatus.Accepted.code ||
                            user.bank_verified != VerificationStatus.Accepted.code ||
                            user.address_verified != VerificationStatus.Accepted.code ||
                            user.identity_verified != VerificationStatus.Accepted.code ||
                            user.landline_phone_verified != VerificationStatus.Accepted.code
                        ) {

                            // With no stored language, no dialog is built.
                            activity.myPreference.language?.let { appLanguage ->
                                CustomAuthDialog(
                                    CustomAuthDialog.Builder(activity, appLanguage).apply {
                                        cancelable = true
                                        canceledOnTouchOutside = false
                                        listener = ProfileRedirectListener(activity)
                                    }
                                )
                            }
                        }
                    }
                }
            }
            Result.Loading -> {

            }
            is Result.Error -> {

            }
            Result.Idle -> {

            }
        }
    }
}
