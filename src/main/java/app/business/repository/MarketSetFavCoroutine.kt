/*
 * Sets the favourite value for a market symbol, emitting Loading, then either Idle when
 * AppConfig.instance.showDemo is off or the data source's reply as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.market.model.MarketModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class MarketSetFavCoroutine(
    private val marketSources: MarketRepository,
    private val symbol: String,
    private val favorite: Int,
    ) {

    suspend operator fun invoke(
        scope: FlowCollector<Result<MarketModel>>,
    ) {
        scope.emit(Result.Loading)

        delay(200)
        if (!AppConfig.instance.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        // favorite is passed straight through as an Int, with no check on its value.
        val result = marketSources.marketNetworkDataSource.setFav(symbol, favorite)
        scope.emit(Result.Success(result))
    }
}
