/*
 * Runs the mobile verification request as a flow of Result states: Loading first, then, after a
 * 200 ms delay, either Idle when demo mode is off or Success with the data source's reply. The
 * public wrapper builds the flow, and its catch turns any thrown error into Result.Error through
 * MobileVerificationErrorHandler.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun MobileVerificationCoroutine(flowCollector: FlowCollector<Result<AuthModel>>,authRepository: AuthRepository, mobile: String, countryCode: String){
    flowCollector.emit(Result.Loading)
    delay(200)
    // Idle ends the step here, so no network call is made.
    if (!AppConfig.instance.showDemo) {
        flowCollector.emit(Result.Idle)
        return
    }
    val result = authRepository.authDataSource.mobileVerification(mobile, countryCode)
    flowCollector.emit(Result.Success(result))
}

/**
 * Sends the code that came to the mobile.
 */
fun mobileVerificationCoroutine(repository: AuthRepository, token: String, code: String): Flow<Result<AuthModel>> =
    flow { MobileVerificationCoroutine(this, repository, token, code) }
        .catch { MobileVerificationErrorHandler(this, it) }
