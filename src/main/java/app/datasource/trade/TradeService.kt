/*
 * Declares suspend order operations: placing a buy or sell order, looking up one order by id,
 * listing orders by status, and cancelling an open order by id, with every value passed as a
 * string.
 */
package app.datasource.trade

import app.network.trade.TradeNetworkEntity

interface TradeService {

    suspend fun buySellOrder(
        token: String,

        market: String,
        amount: String,
        price: String,
        side: String,
        postOnly: String

    ): TradeNetworkEntity

    suspend fun getOrder(
        token: String,
        id: String

    ): TradeNetworkEntity


    suspend fun getOpenOrder(
        token: String,
        status: String

    ): TradeNetworkEntity

    suspend fun deleteOpenOrder(
        token: String,
        id: String

    ): TradeNetworkEntity


}
