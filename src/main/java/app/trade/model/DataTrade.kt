/*
 * Describes one trade as listed inside TradeModel, with its market nested as a MarketTrade.
 */
package app.trade.model

import java.math.BigDecimal

/**
 * Every field is nullable and defaulted, so a trade can be built with none of them; price is a
 * BigDecimal while amount and completed_amount stay strings, and isLoading and my_order are
 * mutable.
 */
data class DataTrade(
    val id: Int? = null,
    val amount: String? = null,
    val price: BigDecimal? = null,
    val type: String? = null,
    val market: MarketTrade? = null,
    val completed_amount: String? = null,
    val fee: Double? = null,
    val status: String? = null,
    val execution: String? = null,
    val created_at: String? = null,
    var isLoading: Boolean? = false,
    var my_order: Boolean? = null
)
