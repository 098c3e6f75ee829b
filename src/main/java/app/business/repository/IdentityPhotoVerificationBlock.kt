/*
 * Submits the identity photo form under a key and reports progress as Result states: Loading, a
 * 200 ms pause, then either Idle when showDemo is false or the returned AuthModel as Success. The
 * top-level builder passes its token argument as photoKey and runs the call inside a cold flow.
 * Any exception goes to IdentityPhotoVerificationErrorHandler instead of reaching the collector.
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

class IdentityPhotoVerificationBlock(
    private val repository: AuthRepository,
    private val photoKey: String,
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
        val response = repository.authDataSource.identityPhotoVerification(photoKey, request)
        collector.emit(Result.Success(response))
    }
}

/**
 * Sends the identity photo form.
 */
fun identityPhotoVerificationBlock(repository: AuthRepository, token: String, request: RequestBody): Flow<Result<AuthModel>> =
    flow { IdentityPhotoVerificationBlock(repository, token, request)(this) }
        .catch { IdentityPhotoVerificationErrorHandler()(this, it) }
