package app.data.network.mapper.trade

import app.network.trade.TradeNetworkEntity
import app.trade.model.DataTrade
import app.trade.model.MarketTrade
import app.trade.model.TradeModel

class TradeListMapper(private val tradeMapper: MarketTradeMapperHolder) {
    /**
     * A null data list stays null. Trades keep their source order.
     */
    fun tradeListMapper1(networkEntity: TradeNetworkEntity): TradeModel {
        return TradeModel(
            data = networkEntity.data?.map {
                // Inside the market block, the inner it shadows the trade. A null market gives a
                // null MarketTrade, and only id and name are copied.
                DataTrade(
                    id = it.id,
                    amount = it.amount,
                    price = it.price,
                    type = it.type,
                    market = it.market?.let { MarketTrade(it.id, it.name) },
                    completedAmount = it.completedAmount,
                    fee = it.fee,
                    status = it.status,
                    execution = it.execution,
                    createdAt = it.createdAt,
                    myOrder = it.myOrder
                )

            },
            status = networkEntity.status
        )
    }
}
