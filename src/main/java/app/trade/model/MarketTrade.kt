/*
 * Names the market that a trade belongs to.
 */
package app.trade.model

/**
 * Both id and name are nullable and default to null.
 */
data class MarketTrade(
    val id: Int? = null,
    val name: String? = null
)
