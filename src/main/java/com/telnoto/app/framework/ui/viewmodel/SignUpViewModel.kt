/*
 * Sends sign-up, sign-in and code requests to LoginRepository and copies every Result each
 * returned flow emits into dataState. When a reCAPTCHA check is needed, verifyWithRecaptcha runs
 * first: SafetyNet shows the check on the given Activity, and the token is passed to signUpState
 * only on success. signUpState picks the repository call from the Direction and collects its flow
 * in viewModelScope, so collection stops when the ViewModel is cleared. A failed or cancelled
 * check only shows a toast and leaves dataState unchanged.
 */
package com.telnoto.app.framework.ui.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.tasks.OnFailureListener
import app.login.model.Login
import app.common.result.Result
import app.business.repository.LoginRepository
import app.state.variants.Direction
import app.ui.common2.ViewHelper.customToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Sign-up, sign-in and password reset all report through the single dataState below.
 */
class SignUpViewModel(private val repository: LoginRepository) : ViewModel() {

    /**
     * Keeps only the latest value, so an observer that subscribes late sees just the last Result,
     * from whichever request emitted most recently.
     */
    val dataState = MutableLiveData<Result<Login>>()

    fun signUpState(
        loginStateEvent: Direction,
        email: String,
        password: String,
        reCaptchaCode: String,
        code: String
    ) {
        // The outer launch returns at once because each branch starts its own collector.
        // Collectors from earlier calls keep running alongside the new one.
        viewModelScope.launch {
            // Incoming signs up, Outgoing signs in, and Pending asks for a new password using
            // only the email.
            when (loginStateEvent) {
                is Direction.Incoming -> {
                    repository.signUp(email, password, reCaptchaCode, code)
                        .onEach {
                            // Setting value directly is allowed here because viewModelScope runs
                            // on the main dispatcher.
                            dataState.value = it
                        }
                        .launchIn(viewModelScope)
                }
                is Direction.Outgoing -> {
                    repository.verifySignUp(email, password, reCaptchaCode, code)
                        .onEach {
                            dataState.value = it
                        }
                        .launchIn(viewModelScope)
                }
                is Direction.Pending -> {
                    repository.resendCode(email)
                        .onEach {
                            dataState.value = it
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }

    fun verifyWithRecaptcha(
        context: Activity,
        loginStateEvent: Direction,
        email: String,
        password: String,
        code: String
    ) {
        SafetyNet.getClient(context).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(context) { response ->
                val userResponseToken = response.tokenResult
                // The token from the check becomes reCaptchaCode, while email, password, code and
                // the Direction pass through unchanged.
                signUpState(loginStateEvent, email, password, userResponseToken, code)
                Log.e("SignUpViewModel", "response: $response")
                Log.e(
                    "SignUpViewModel",
                    "onSuccess"
                )
            }.addOnFailureListener(context, object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    if (e is ApiException) {
                        // ApiException carries a numeric status, which is turned into its readable
                        // name for the log.
                        Log.d("SignUpViewModel", "Error message: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}")
                    } else {
                        Log.d("SignUpViewModel", "Unknown type of error: ${e.message}")
                    }
                    context.customToast("failed")
                }
            }).addOnCanceledListener {
                context.customToast("canceled"
                )
            }
    }
}
