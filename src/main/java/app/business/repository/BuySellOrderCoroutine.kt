/*
 * Places a buy or sell order through the trade network source, emitting Loading first and then the
 * raw response as Success.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BuySellOrderCoroutine(
    private val tradeSources: TradeRepository,
    private val symbol: String,
    private val side: String,
    private val amount: String,
    private val price: String,
    private val orderType: String,
    private val userId: String,
    ) {

    suspend operator fun invoke(
        scope: FlowCollector<Result<Any?>>,
    ) {
        // No demo-flag check happens here, so after the 100 ms pause the order call runs whatever
        // the flag is.
        scope.emit(Result.Loading)

        delay(100)

        val result = tradeSources.networkDataSource.buySellOrder(
            symbol, side, amount, price, orderType, userId
        )
        scope.emit(Result.Success(result))
    }
}
