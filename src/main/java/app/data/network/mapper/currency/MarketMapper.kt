/*
 * Converts a market network response into a MarketModel whose entries replace missing numbers with
 * zero and missing text with empty strings. A null data list stays null, null entries are dropped
 * and the rest keep their order, and a missing status becomes empty.
 */
package app.data.network.mapper.currency

import app.market.model.MarketModel
import app.network.market.MarketNetworkEntity
import com.telnoto.app.business.domain.models.market.BaseCurrency
import com.telnoto.app.business.domain.models.market.Data
import com.telnoto.app.business.domain.models.market.QuoteCurrency
import java.math.BigDecimal

class MarketMapper(private val currencyPairMapper: CurrencyPairMapper) {
    fun mapMarketData(input: MarketNetworkEntity): MarketModel {
        // day_change_percent, id and liked_by_user pass through unchanged, so they can still be
        // null. An entry with last_price null and max_price 12.5 maps to last_price 0 and
        // max_price 12.5. A null base_currency gives a BaseCurrency of two empty strings.
        return MarketModel(
            data = input.data?.filterNotNull()?.map {
                // Only icon_path and id are copied from each currency, so any other currency field
                // is dropped. A missing price reads as 0.
                Data(
                    base_currency = BaseCurrency(it.base_currency?.icon_path.orEmpty(), it.base_currency?.id.orEmpty()),
                    day_change_percent = it.day_change_percent,
                    id = it.id,
                    last_price = it.last_price ?: BigDecimal.ZERO,
                    last_volume = it.last_volume ?: BigDecimal.ZERO,
                    max_price = it.max_price ?: BigDecimal.ZERO,
                    min_price = it.min_price ?: BigDecimal.ZERO,
                    name = it.name.orEmpty(),
                    quote_currency = QuoteCurrency(it.quote_currency?.icon_path.orEmpty(), it.quote_currency?.id.orEmpty()),
                    tradingview_symbol = it.tradingview_symbol.orEmpty(),
                    liked_by_user = it.liked_by_user
                )
            },
            status = input.status.orEmpty(),

            )
    }

}
