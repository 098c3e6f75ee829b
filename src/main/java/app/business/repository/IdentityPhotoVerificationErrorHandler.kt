/*
 * Emits the given throwable as Result.Error into an AuthModel result flow; the extension function
 * below creates a new handler on every call and passes its receiver as the collector.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class IdentityPhotoVerificationErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<AuthModel>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}

/**
 * The handler as a catch action: identityPhotoVerification failures become Result.Error.
 */
suspend fun FlowCollector<Result<AuthModel>>.identityPhotoVerificationErrorHandler(error: Throwable) = IdentityPhotoVerificationErrorHandler()(this, error)
