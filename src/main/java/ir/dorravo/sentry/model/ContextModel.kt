package ir.dorravo.sentry.model

/**
 * Sentry's contexts: details of the device, the OS and the app.
 */
internal data class ContextModel(
    val device: Map<String, String?>? = null,
    val os: Map<String, String?>? = null,
    val app: Map<String, String?>? = null,
)
