/*
 * Dispatches an Order event to one of several repository request flows, each called with the
 * token. The function only launches work: every flow is collected in viewModelScope, so it returns
 * before any request finishes, and results arrive later through authResult or sendCodeResult.
 * Errors from each repository flow go to a matching error handler. Identity uploads are sent as
 * multipart forms with an optional progress listener, and the password change is sent as a JSON
 * body.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.identityCardVerificationBlock
import app.business.repository.identityPhotoVerificationBlock
import app.business.repository.userFetchCoroutine
import app.business.repository.authenticationSendEmailCoroutine
import app.business.repository.emailVerificationCoroutine
import app.business.repository.sendMobileFlow
import app.business.repository.mobileVerificationCoroutine
import app.business.repository.resetPasswordCoroutine
import app.business.repository.sendEmailErrorHandler
import app.business.repository.sendMobileErrorHandler
import app.business.repository.emailVerificationErrorHandler
import app.business.repository.mobileVerificationErrorHandler
import app.business.repository.identityCardVerificationErrorHandler
import app.business.repository.identityPhotoVerificationErrorHandler
import app.business.repository.resetPasswordErrorHandler
import app.business.repository.userErrorHandler
import app.state.variants.Order
import app.ui.common2.AppLogger
import app.ui.common2.FormHelper
import app.ui.common2.ProgressRequestBody
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Each event reads only some parameters and ignores the rest: Newest and Alphabetical use email,
 * Oldest uses mobile, Random uses the profile fields and file, Pinned uses the file, and Custom
 * uses both passwords.
 */
suspend fun AuthViewModel.setStateEventUserCoroutine(
    token: String,
    event: Order,
    email: String,
    mobile: String,
    firstName: String,
    lastName: String,
    gender: String,
    nationalCode: String,
    birthday: String,
    nationalIdCard: File?,
    progressListener: ProgressRequestBody.ProgressListener?,
    oldPassword: String,
    password: String
) {
    // The message is a fixed placeholder, so the token value itself is never written to the log.
    AppLogger.log("TOKEN => <redacted>")
    // Each event starts its request flow and publishes every emitted state to the view model
    when (event) {
        is Order.Ascending -> {
            // Because catch sits before onEach, it handles only failures thrown by the repository
            // flow. After its handler runs, that flow ends. An exception thrown inside onEach is
            // not caught here.
            userFetchCoroutine(authRepository, token)
                .catch { userErrorHandler(it) }
                .onEach { authResult.value = it }
                .launchIn(viewModelScope)
        }
        is Order.Descending -> {
            authenticationSendEmailCoroutine(authRepository, token)
                .catch { sendEmailErrorHandler(it) }
                .onEach { authResult.value = it }
                .launchIn(viewModelScope)
        }
        is Order.Newest -> {
            emailVerificationCoroutine(authRepository,token, email)
                .catch { emailVerificationErrorHandler(it) }
                .onEach { authResult.value = it }
                .launchIn(viewModelScope)
        }
        is Order.Oldest -> {
            sendMobileFlow(authRepository, token, mobile)
                .catch { sendMobileErrorHandler(it) }
                .onEach { authResult.value = it }
                .launchIn(viewModelScope)
        }
        is Order.Alphabetical -> {
            // This branch publishes to sendCodeResult instead of authResult, so observers of
            // authResult never receive its states.
            mobileVerificationCoroutine(authRepository, token, email)
                .catch { mobileVerificationErrorHandler(it) }
                .onEach { sendCodeResult.value = it }
                .launchIn(viewModelScope)
        }
        is Order.Random -> {
            // Each map key becomes the name of a text field in the multipart form.
            val params=HashMap<String,String>().also {
                it["first_name"]=firstName
                it["last_name"]=lastName
                it["gender"]=gender
                it["national_id"]=nationalCode
                it["birthday"]=birthday
            }
            val images=HashMap<String,File>().also {
                // The !! makes a non-null file a precondition. A null file throws
                // NullPointerException before any request starts. That exception leaves this
                // function directly and does not reach the error handler.
                it["national_id_image"]=nationalIdCard!!
            }
            val body= FormHelper.instance.buildMultipart(
                params,
                images,
                progressListener
            )
            identityCardVerificationBlock(authRepository,token,body)
                .catch { identityCardVerificationErrorHandler(it) }
                .onEach { authResult.value = it }
                .launchIn(viewModelScope)
        }
        is Order.Pinned -> {
            val images=HashMap<String,File>().also {
                // The same file parameter is sent here under a different part name than in the
                // Random branch.
                it["identity_photo"]=nationalIdCard!!
            }
            // Empty params means the form carries only the photo part and no text fields.
            val body= FormHelper.instance.buildMultipart(
                HashMap(),
                images,
                progressListener
            )
            identityPhotoVerificationBlock(authRepository,token,body)
                .catch { identityPhotoVerificationErrorHandler(it) }
                .onEach { authResult.value = it }
                .launchIn(viewModelScope)
        }
        // The branch is matched by equality rather than by an is check, because Custom is compared
        // as a single value.
        Order.Custom -> {
            val jsonObject = JSONObject()
                .also {
                    it.put("old_password",oldPassword)
                    it.put("password",password)
                }
            // For example, passwords "a" and "b" produce the body
            // {"old_password":"a","password":"b"}, sent with the content type application/json.
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
            resetPasswordCoroutine(authRepository,token,requestBody)
                .catch { resetPasswordErrorHandler(it) }
                .onEach { authResult.value = it }
                .launchIn(viewModelScope)
        }
    }
}
