package ir.dorravo.sentry.model

/**
 * One exception of the reported chain; stacktrace holds its "frames", outermost call first.
 */
internal data class ExceptionModel(
    val type: String? = null,
    val value: String? = null,
    val module: String? = null,
    val stacktrace: Map<String, List<Map<String, Any?>>>? = null,
)
