/*
 * Emits Loading, waits 100 ms, opens an order for symbol and side, and emits it as Success; unlike
 * the deposit coroutines, no AppConfig check applies.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TradeOpenOrderCoroutine(
    private val repository: TradeRepository,
    private val symbol: String,
    private val side: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>) {
        scope.emit(Result.Loading)
        delay(100L)
        val order = repository.networkDataSource.openOrder(symbol, side)
        scope.emit(Result.Success(order))
    }
}
