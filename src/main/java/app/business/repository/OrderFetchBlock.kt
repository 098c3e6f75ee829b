/*
 * Fetches one order by id and symbol, emitting Loading and then, after 100 ms, the TradeModel as
 * Success. There is no showDemo check, and exceptions reach the caller.
 */
package app.business.repository

import app.common.result.Result
import app.trade.model.TradeModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class OrderFetchBlock(
    private val repository: TradeRepository,
    private val orderId: String,
    private val symbol: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<TradeModel>>,
    ) {
            collector.emit(Result.Loading)
            delay(100L)
        val response = repository.networkDataSource.getOrder(orderId, symbol)
        collector.emit(Result.Success(response))
    }
}
