/*
 * Declares suspending network calls for trade orders (fetching, deleting, placing and listing open
 * ones), each returning one TradeModel.
 */
package app.data.network.trade

import app.trade.model.TradeModel

interface TradeNetworkDataSource {
    suspend fun getOrder(user: String, market: String): TradeModel
    suspend fun deleteOpenOrder(user: String, orderId: String): TradeModel
    suspend fun buySellOrder(user:String, market:String, type: String, orderType:String, amount:String, symbol: String): TradeModel
    suspend fun openOrder(market: String, type: String): TradeModel
}
