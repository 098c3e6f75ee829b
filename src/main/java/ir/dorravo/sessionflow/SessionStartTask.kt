/*
 * Applies one activity resume to the session flow. An empty flow means a new session: the activity
 * becomes the first entry, and a SESSION_START event with a 12-character random id is posted. That
 * event is sent immediately only while firstSession is true. A resumed activity that differs from
 * the last entry is appended, while the same activity only gets a fresh resume time.
 */
package ir.dorravo.sessionflow

import ir.dorravo.model.EventType
import ir.dorravo.model.SendCondition
import ir.dorravo.messaging.SessionStartEvent
import ir.dorravo.di.device.RandomStringGenerator
import java.util.concurrent.Callable

internal class SessionStartTask(private val owner: SessionManager,
                                private val activityName: String) : Callable<Any> {
    override fun call(): Any = when {
        owner.sessionFlow.isEmpty() -> {
            SessionManager.addActivity(owner, activityName)
            owner.eventCourier.postOffice.send(SessionStartEvent(
                    type = EventType.SESSION_START,
                    id = RandomStringGenerator.randomString(12),
                    sessionId = owner.eventCourier.sessionIdProvider.sessionId,
                    sessionNum = owner.eventCourier.sessionIdProvider.sessionNumber,
                    time = owner.eventCourier.timeProvider.now(),
                    sendCondition = if (owner.firstSession) SendCondition.IMMEDIATE else SendCondition.WHENEVER
            ))
            // Cleared only after the event is built, so this first start still used IMMEDIATE.
            owner.firstSession = false
        }
        // A different activity was resumed.
        owner.sessionFlow.last().name != activityName -> SessionManager.addActivity(owner, activityName)
        // The activity is resumed and this has come from an already paused activity.
        owner.sessionFlow.last().name == activityName -> {
            val activity = owner.sessionFlow.last()
            activity.resumeTime = owner.timeProvider.now()
            // Changing a field of an existing entry does not go through add, so the flow is marked
            // changed explicitly.
            owner.sessionFlow.markDirty()
        }
        else -> Unit
    }
}
