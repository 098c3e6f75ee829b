/*
 * Wraps a status string with a nullable list of trades.
 */
package app.trade.model

data class TradeModel(
    val data: List<DataTrade>?,
    val status: String
)
