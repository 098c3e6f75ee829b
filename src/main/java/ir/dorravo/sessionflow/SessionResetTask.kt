/*
 * Starts a fresh session. It empties the flow, assigns a new 16-character random id, increments
 * the session number and clears the tracker's visited names. It then stores the last pause time,
 * passed through timeProvider.plusTime, as the last session end time.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Action
import ir.dorravo.di.device.RandomStringGenerator

internal class SessionResetTask(private val owner: SessionManager) : Action {
    override fun run() {
        owner.sessionFlow.clear()
        with(owner.sessionIdProvider) {
            sessionId = RandomStringGenerator.randomString(16)
            sessionNumber++
        }
        // reset visited activity names
        owner.appLifecycleListener.visitedActivityNames.clear()
        // save last session end time
        owner.lastSessionHolder.lastSessionEndTime = owner.timeProvider.plusTime(owner.activityPauseTime)
    }
}
