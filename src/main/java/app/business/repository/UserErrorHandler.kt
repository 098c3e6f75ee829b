package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class UserErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<AuthModel>>,
        e: Throwable
    ) {
        // Emits any throwable unchanged as Error.
        return collector.emit(Result.Error(exception = e))
    }
}

/**
 * The handler as a catch action: user failures become Result.Error.
 */
suspend fun FlowCollector<Result<AuthModel>>.userErrorHandler(error: Throwable) = UserErrorHandler()(this, error)
