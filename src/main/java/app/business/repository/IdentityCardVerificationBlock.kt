/*
 * Submits the identity card form and reports progress as Result states: Loading, a 200 ms pause,
 * then either Idle when showDemo is false or the returned AuthModel as Success. The top-level
 * builder passes its token argument as cardNumber and runs the call inside a cold flow, which
 * starts again on each collect. Any exception goes to IdentityCardVerificationErrorHandler, which
 * emits Result.Error.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.AuthModel
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class IdentityCardVerificationBlock(
    private val repository: AuthRepository,
    private val cardNumber: String,
    private val request: RequestBody,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<AuthModel>>,
    ) {
            collector.emit(Result.Loading)
            delay(200L)
            if (!AppConfig.showDemo) {
                collector.emit(Result.Idle)
                return
            }
        val response = repository.authDataSource.identityCardVerification(cardNumber, request)
        collector.emit(Result.Success(response))
    }
}

/**
 * Sends the personal information form with the identity card photo.
 */
fun identityCardVerificationBlock(repository: AuthRepository, token: String, request: RequestBody): Flow<Result<AuthModel>> =
    flow { IdentityCardVerificationBlock(repository, token, request)(this) }
        .catch { IdentityCardVerificationErrorHandler()(this, it) }
