package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class IdentityPhotoVerificationErrorHandler {
    /**
     * Wraps the throwable in Result.Error and emits it; nothing is rethrown.
     */
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
