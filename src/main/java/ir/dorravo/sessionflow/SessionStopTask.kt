/*
 * Posts a SESSION_STOP event for the current session with the IMMEDIATE condition. Its time is
 * timeProvider.plusTime of the stored last pause time, and its flow is the ordered list of
 * activity names. Its duration is the sum of every entry's duration: for entries of 3000 and 1500
 * ms it is 4500. The flow is only read here; SessionResetTask clears it.
 */
package ir.dorravo.sessionflow

import ir.dorravo.model.EventType
import ir.dorravo.model.SendCondition
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.di.device.RandomStringGenerator
import java.util.concurrent.Callable

internal class SessionStopTask(private val owner: SessionManager) : Callable<Unit> {
    override fun call() {
        val courier = owner.eventCourier
        val sessionFlow = owner.sessionFlow
        val sessionEndTime = owner.activityPauseTime
        courier.postOffice.send(SessionStopEvent(
                type = EventType.SESSION_STOP,
                id = RandomStringGenerator.randomString(12),
                sessionId = courier.sessionIdProvider.sessionId,
                sessionNum = courier.sessionIdProvider.sessionNumber,
                time = courier.timeProvider.plusTime(sessionEndTime),
                sendCondition = SendCondition.IMMEDIATE,
                sessionFlow = sessionFlow.map { it.name },
                sessionDuration = sessionFlow.map { it.duration }.sum()
        ))
    }
}
