/*
 * Declares suspend calls that set a market's favourite flag and fetch a market by symbol.
 */
package app.network.market2

import app.market.model.MarketModel

interface MarketNetworkDataSource {

    suspend fun setFav(marketId: String,favorite: Int): MarketModel

    suspend fun getMarket(symbol: String): MarketModel


}
