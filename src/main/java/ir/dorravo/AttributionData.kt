package ir.dorravo

/**
 * The attribution the server holds for a user: whether one exists, and the tracker it came from.
 */
internal data class AttributionData(val attributed: Boolean? = null, val trackerToken: String? = null)
