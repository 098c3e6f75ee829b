/*
 * Declares suspend calls that fetch the market list, and a market result for one market id.
 */
package app.datasource.market

import app.network.market.MarketNetworkEntity

interface MarketService {

    suspend fun getMarket(
        token: String

    ): MarketNetworkEntity

    suspend fun getMarketPrice(
        token: String,
        marketId: Int

    ): MarketNetworkEntity

}
