/*
 * Wraps any Throwable as a Result.Error and emits it on the TradeModel collector.
 */
package app.business.repository

import app.common.result.Result
import app.trade.model.TradeModel
import kotlinx.coroutines.flow.FlowCollector

internal class OrderFetchErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<TradeModel>>,
        error: Throwable,
    ) {
        collector.emit(Result.Error(error))
    }
}
