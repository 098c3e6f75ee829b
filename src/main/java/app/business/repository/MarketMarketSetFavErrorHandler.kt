package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class MarketSetFavErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<Any?>>,
        error: Throwable
    ) {
        // Forwards the favorite-update failure to collectors as Result.Error.
        scope.emit(Result.Error(error))
    }
}
