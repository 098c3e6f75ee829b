package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class UserErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<User?>>,
        e: Throwable
    ) {
        // Emits any throwable unchanged as Error; this collector accepts a null User.
        return collector.emit(Result.Error(exception = e))
    }
}
