package app.business.repository

import app.network.market2.MarketNetworkDataSource
import app.common.result.Result
import app.market.model.MarketModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds the market network data source; each flow runs one action with its error handler.
 */
class MarketRepository(
    val marketNetworkDataSource: MarketNetworkDataSource
) {

    fun getMarket(token: String): Flow<Result<MarketModel>> =
        flow { GetMarketAction(this@MarketRepository, token)(this) }
            .catch { MarketGetErrorHandler()(this, it) }

    /**
     * Toggles the market with this id in the user's favourites.
     */
    fun setFavorite(token: String, marketId: Int): Flow<Result<MarketModel>> =
        flow { MarketSetFavCoroutine(this@MarketRepository, token, marketId)(this) }
            .catch { MarketSetFavErrorHandler()(this, it) }
}
