package app.data.network.mapper.currency

import app.market.model.MarketModel
import app.network.market.MarketNetworkEntity
import com.telnoto.app.business.domain.models.market.BaseCurrency
import com.telnoto.app.business.domain.models.market.Data
import com.telnoto.app.business.domain.models.market.QuoteCurrency

class MarketMapper(private val currencyPairMapper: CurrencyPairMapper) {
    /**
     * A null data list stays null and an empty list stays empty. Items keep their order.
     */
    fun mapMarketData(input: MarketNetworkEntity): MarketModel {
        return MarketModel(
            data = input.data?.map {
                // Only iconPath and id are copied from each currency, so any other currency field
                // is dropped.
                Data(
                    baseCurrency = BaseCurrency(it.baseCurrency.iconPath, it.baseCurrency.id),
                    dayChangePercent = it.dayChangePercent,
                    id = it.id,
                    lastPrice = it.lastPrice,
                    lastVolume = it.lastVolume,
                    maxPrice = it.maxPrice,
                    minPrice = it.minPrice,
                    name = it.name,
                    quoteCurrency = QuoteCurrency(it.quoteCurrency.iconPath, it.quoteCurrency.id),
                    tradingviewSymbol = it.tradingviewSymbol,
                    likedByUser = it.likedByUser
                )
            },
            status = input.status,

            )
    }

}
