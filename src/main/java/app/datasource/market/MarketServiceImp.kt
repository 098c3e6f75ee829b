/*
 * Fetches market data through ExchangeApi, choosing demo or live endpoints from the current
 * trading mode; every call sends the fixed "android" and 28 values with a Bearer-prefixed token.
 */
package app.datasource.market

import app.base.AppConfig
import app.network.market.MarketNetworkEntity
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import exchange.api.ExchangeApi

class MarketServiceImp(
    private val api: ExchangeApi
) : MarketService {


    /**
     * Passes marketId to favoriteMarket; unlike getMarket, this call never checks the trading
     * mode.
     */
    override suspend fun getMarketPrice(
        token: String,
        marketId: Int
    ): MarketNetworkEntity =
        api.favoriteMarket(
            "android",
            28,
            "Bearer $token",
            marketId

        )

    override suspend fun getMarket(
        token: String
    ): MarketNetworkEntity {

        // The mode is read on each call, so a change to AppConfig.tradingMode applies to the next
        // fetch; only an exact match with the demoStr resource selects getDemoMarkets.
        return if (AppConfig.tradingMode == MyApplication.appContext.resources.getString(R.string.demoStr)

        )
            api.getDemoMarkets(
                "android",
                28,
                "Bearer $token"

            )
        else
            api.getMarkets(
                "android",
                28,
                "Bearer $token"

            )


    }


}
