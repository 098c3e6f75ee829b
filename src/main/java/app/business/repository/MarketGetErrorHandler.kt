/*
 * Emits any Throwable from a market load into the collector as Result.Error.
 */
package app.business.repository

import app.common.result.Result
import app.market.model.MarketModel
import kotlinx.coroutines.flow.FlowCollector

class MarketGetErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<MarketModel>>,
        error: Throwable
    ) {
        scope.emit(Result.Error(error))
    }
}
