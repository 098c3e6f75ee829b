/*
 * Logs at error level, with the throwable attached, a failed session-flow update on activity
 * resume. It includes the session id and number and any log pairs carried by a SessionException.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.internal.log.logger
import ir.dorravo.session.SessionException

internal class ResumeErrorHandler(private val resumeMapper: ResumeMapper) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logger.logError(
            "Session",
            "Error trying to update session flow on activity resume",
            e,
            "Session Id" to resumeMapper.sessionFlow.sessionIdProvider.sessionId,
            "Session Number" to resumeMapper.sessionFlow.sessionIdProvider.sessionNumber,
            *((e as? SessionException)?.logData ?: arrayOf())
        )
    }
}
