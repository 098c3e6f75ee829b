package app.market.model

/**
 * data is nullable, so callers must handle null separately from an empty list.
 */
data class MarketModel (
    val data : List<Data>?,
    val status: String,
)
