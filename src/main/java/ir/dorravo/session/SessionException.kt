package ir.dorravo.session

/**
 * A failed session flow update, with the fields that explain it in the log.
 */
internal class SessionException(message: String, vararg val logData: Pair<String, Any?>) : Exception(message)
