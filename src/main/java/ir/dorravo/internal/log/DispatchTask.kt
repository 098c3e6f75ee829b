package ir.dorravo.internal.log

/**
 * Dispatches a keyed log item on the logger's scheduler instead of on the calling thread.
 */
internal class DispatchTask(private val logger: Logger, private val logItem: Logger.LogItem) : Runnable {
    override fun run() = logger.dispatch(logItem)
}
