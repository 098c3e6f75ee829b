/*
 * Implements the market calls on MarketService and maps both responses through
 * MarketMapper.mapMarketData, so setFav and getMarket return the same MarketModel shape.
 */
package app.network.market2

import app.data.network.mapper.currency.MarketMapper
import app.datasource.market.MarketService
import app.market.model.MarketModel
import javax.inject.Inject

class MarketNetworkDataSourceImp @Inject constructor(private val loginRetrofitService: MarketService,
                                                  private val marketNetworkMapper: MarketMapper,
)
    : MarketNetworkDataSource {
    override suspend fun setFav(marketId: String, favorite: Int): MarketModel {
        // Named arguments: marketId carries the token and favorite the market's id.
        var market = loginRetrofitService.getMarketPrice(token=marketId,marketId=favorite)

        // The result of the price call is mapped exactly like a getMarket response.
        return marketNetworkMapper.mapMarketData(market)
    }



    override suspend fun getMarket(symbol: String): MarketModel {
        // The symbol is forwarded as given, with no checks or caching in this class.
        var market = loginRetrofitService.getMarket(symbol)

        return marketNetworkMapper.mapMarketData(market)
    }



}
