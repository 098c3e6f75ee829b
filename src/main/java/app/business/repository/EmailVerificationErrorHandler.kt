package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<Any?>>,
        error: Throwable
    ) {
        // Forwards the verification failure to collectors as Result.Error.
        scope.emit(Result.Error(error))
    }
}
