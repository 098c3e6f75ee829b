/*
 * Converts a trade network response into a TradeModel, copying each trade together with its
 * market's id and name.
 */
package app.data.network.mapper.trade

import app.network.trade.TradeNetworkEntity
import app.trade.model.DataTrade
import app.trade.model.MarketTrade
import app.trade.model.TradeModel

class TradeListMapper(private val tradeMapper: MarketTradeMapperHolder) {
    fun mapTrades(networkEntity: TradeNetworkEntity): TradeModel {
        return TradeModel(
            data = networkEntity.data?.filterNotNull()?.map {
                // A null data list stays null, and null trades are dropped with order kept. Every
                // other field passes through unchanged, so nulls in it remain. A trade without a
                // market gets a null market, and a missing status becomes empty.
                DataTrade(
                    id = it.id,
                    amount = it.amount,
                    price = it.price,
                    type = it.type,
                    market = it.market?.let { MarketTrade(it.id, it.name) },
                    completed_amount = it.completed_amount,
                    fee = it.fee,
                    status = it.status,
                    execution = it.execution,
                    created_at = it.created_at,
                    my_order = it.my_order
                )

            },
            status = networkEntity.status.orEmpty()
        )
    }
}
