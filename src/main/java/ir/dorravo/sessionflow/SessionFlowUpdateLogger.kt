/*
 * Action that logs the session id, session number and last flow entry at info level, all read
 * through the owner's sessionFlow; last() throws if the flow is empty.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Action
import ir.dorravo.internal.log.logger as Logger

internal class SessionFlowUpdateLogger(private val owner: ResumeMapper) : Action {
    override fun run() {
        Logger.logInfo("Session", "SessionFlow was updated due to activity resume",
                "Session Id" to owner.sessionFlow.sessionIdProvider.sessionId,
                "Session Number" to owner.sessionFlow.sessionIdProvider.sessionNumber,
                "Last Activity" to owner.sessionFlow.sessionFlow.last()
        )
    }
}
