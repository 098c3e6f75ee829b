/*
 * Implements the trade data source by forwarding each call to the injected TradeService and
 * converting its raw response with TradeListMapper.mapTrades, so all four methods return a mapped
 * TradeModel. No state is kept between calls; the class only passes arguments through and adapts
 * results.
 */
package app.data.network.trade

import app.data.network.mapper.trade.TradeListMapper
import app.datasource.trade.TradeService
import app.trade.model.TradeModel

class TradeNetworkDataSourceImp(private val tradeRetrofitService: TradeService,
                                private val tradeNetworkMapper: TradeListMapper) : TradeNetworkDataSource {
    override suspend fun getOrder(user: String, market: String): TradeModel {
        return tradeNetworkMapper.mapTrades(tradeRetrofitService.getOrder(user, market))

    }

    override suspend fun deleteOpenOrder(user: String, orderId: String): TradeModel {
        return tradeNetworkMapper.mapTrades(tradeRetrofitService.deleteOpenOrder(user, orderId))
    }

    override suspend fun buySellOrder(
        user: String,
        market: String,
        type: String,
        orderType: String,
        amount: String,
        symbol: String
    ): TradeModel {
        return tradeNetworkMapper.mapTrades(tradeRetrofitService.buySellOrder(user,market,type, orderType, amount,symbol))
    }

    /**
     * Unlike the other methods, no user is passed here; the service's getOpenOrder receives only
     * market and type.
     */
    override suspend fun openOrder(market: String, type: String): TradeModel {
        return tradeNetworkMapper.mapTrades(tradeRetrofitService.getOpenOrder(market,type))

    }
    }
