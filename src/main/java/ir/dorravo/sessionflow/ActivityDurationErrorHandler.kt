/*
 * Logs a warning when updating an activity's duration fails, including the session id and number.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.internal.log.logger
import ir.dorravo.session.SessionException

internal class ActivityDurationErrorHandler(private val pauseMapper: PauseMapper) :
    Consumer<Throwable> {

    /**
     * For a SessionException, its extra key-value pairs are added to the log. Any other error
     * makes the cast yield null, so an empty array is spread instead.
     */
    override fun accept(e: Throwable) {
        logger.logWarn(
            "Session",
            "Error trying to update activity duration in sessionFlow: ${e.message}",
            "Session Id" to pauseMapper.sessionFlow.sessionIdProvider.sessionId,
            "Session Number" to pauseMapper.sessionFlow.sessionIdProvider.sessionNumber,
            *((e as? SessionException)?.logData ?: arrayOf())
        )
    }
}
