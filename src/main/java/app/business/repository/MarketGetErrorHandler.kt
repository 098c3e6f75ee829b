package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class MarketGetErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<Any?>>,
        error: Throwable
    ) {
        // Reports a market fetch failure to collectors as Result.Error.
        scope.emit(Result.Error(error))
    }
}
