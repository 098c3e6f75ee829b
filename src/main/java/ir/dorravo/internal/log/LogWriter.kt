package ir.dorravo.internal.log

/**
 * Receives every item a Logger dispatches.
 */
interface LogWriter {
    fun write(logItem: Logger.LogItem)
}
