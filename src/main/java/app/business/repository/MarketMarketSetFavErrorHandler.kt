/*
 * Converts a failure while setting a market favourite into Result.Error, emitted to the same
 * collector.
 */
package app.business.repository

import app.common.result.Result
import app.market.model.MarketModel
import kotlinx.coroutines.flow.FlowCollector

class MarketSetFavErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<MarketModel>>,
        error: Throwable
    ) {
        scope.emit(Result.Error(error))
    }
}
