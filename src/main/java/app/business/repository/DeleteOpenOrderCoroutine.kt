/*
 * Emits Loading, waits 100 ms, then deletes the open order by symbol and id and emits the data
 * source's return value as Success.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DeleteOpenOrderCoroutine(
    val repository: TradeRepository,
    val tradeSymbol: String,
    val orderId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        collector.emit(Result.Loading)

        delay(100L)

        val openOrders = repository.networkDataSource.deleteOpenOrder(tradeSymbol, orderId)
        collector.emit(Result.Success(data = openOrders))
    }
}
