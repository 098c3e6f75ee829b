/*
 * Converts a batch of events into the parcel objects sent to the server. The type field picks the
 * parcel class for each event, and its fields are copied across, so the list keeps its order and
 * size.
 */
package ir.dorravo.di.module

import io.reactivex.rxjava3.functions.Function
import ir.dorravo.messaging.CustomEvent
import ir.dorravo.messaging.CustomParcelEvent
import ir.dorravo.messaging.ParcelRevenue
import ir.dorravo.messaging.Revenue
import ir.dorravo.messaging.SessionStartEvent
import ir.dorravo.messaging.SessionStartParcelEvent
import ir.dorravo.messaging.SessionStopEvent
import ir.dorravo.messaging.SessionStopParcelEvent
import ir.dorravo.messaging.SystemEvent
import ir.dorravo.messaging.SystemParcelEvent
import ir.dorravo.model.EventType

/**
 * Maps batched events into their [ParcelEvent] counterparts, based on the event type
 */
internal class EventToParcelEventMapper(
    val postOffice: PostOffice
) : Function<List<BaseEvent>, List<ParcelEvent>> {
    override fun apply(t: List<BaseEvent>): List<ParcelEvent> {
        return t.map {
            // This when is an expression over EventType with no else branch, so it must cover
            // every enum value, and adding a value means adding a branch here.
            when (it.type) {
                EventType.SESSION_START -> {
                    // Each cast relies on the type field matching the concrete class; a mismatch
                    // throws ClassCastException and fails the whole batch.
                    it as SessionStartEvent
                    SessionStartParcelEvent(it.type, it.id, it.sessionId, it.sessionNum, it.time)
                }

                EventType.SESSION_STOP -> {
                    it as SessionStopEvent
                    SessionStopParcelEvent(it.type, it.id, it.sessionId, it.sessionNum, it.time,
                        it.sessionDuration, it.sessionFlow)
                }

                EventType.CUSTOM -> {
                    it as CustomEvent
                    CustomParcelEvent(it.type, it.id, it.sessionId, it.sessionNum, it.time,
                        it.eventSlug, it.eventValue, it.revenue)
                }

                // A revenue parcel carries the same fields as a custom parcel plus the currency.
                EventType.REVENUE -> {
                    it as Revenue
                    ParcelRevenue(it.type, it.id, it.sessionId, it.sessionNum, it.time,
                        it.eventSlug, it.eventValue, it.revenue, it.currency)
                }

                // System messages have no session id or number, so only the type, id, time, tag
                // and data are copied.
                EventType.METRIX_MESSAGE -> {
                    it as SystemEvent
                    SystemParcelEvent(it.type, it.id, it.time, it.tag, it.data)
                }
            }
        }
    }
}
