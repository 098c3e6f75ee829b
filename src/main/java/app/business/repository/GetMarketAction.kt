/*
 * Emits Loading, pauses 200 ms, then fetches the named market from the market network data source
 * and emits Success with the MarketModel.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.market.model.MarketModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Action: Get Market
class GetMarketAction(
    private val repository: MarketRepository,
    private val market: String
) {
    suspend operator fun invoke(scope: FlowCollector<Result<MarketModel>>) {
        scope.emit(Result.Loading)
        delay(200)
        
        // When showDemo is off, Idle is emitted and no network fetch is made.
        if (!AppConfig.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        val response = repository.marketNetworkDataSource.getMarket(market)
        scope.emit(Result.Success(response))
    }
}
