/*
 * Declares a market trade mapper class with an empty body.
 */
package app.data.network.mapper.trade

class MarketTradeMapper {
}
