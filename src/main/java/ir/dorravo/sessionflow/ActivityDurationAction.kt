/*
 * Logs at debug level the session id and number, plus the name and duration of the last
 * session-flow entry, once a pause pipeline completes.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Action
import ir.dorravo.internal.log.logger

internal class ActivityDurationAction(private val pauseMapper: PauseMapper) : Action {

    /**
     * last() throws on an empty list. PauseMapper only reaches completion on the branch where the
     * flow was found non-empty.
     */
    override fun run() {
        logger.logDebug(
            "Session",
            "Activity duration was updated in the sessionFlow",
            "Session Id" to pauseMapper.sessionFlow.sessionIdProvider.sessionId,
            "Session Number" to pauseMapper.sessionFlow.sessionIdProvider.sessionNumber,
            "Activity" to pauseMapper.sessionFlow.sessionFlow.last().name,
            "Duration" to pauseMapper.sessionFlow.sessionFlow.last().duration
        )
    }
}
