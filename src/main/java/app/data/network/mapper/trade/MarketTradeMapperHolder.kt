/*
 * Keeps a market trade mapper privately and defines no methods.
 */
package app.data.network.mapper.trade

class MarketTradeMapperHolder(
    private val marketTradeMapper: MarketTradeMapper,
) {
}
