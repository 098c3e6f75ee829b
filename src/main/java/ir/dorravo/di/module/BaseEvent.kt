package ir.dorravo.di.module

import ir.dorravo.model.EventType
import ir.dorravo.model.SendCondition
import ir.dorravo.di.device.Duration

/**
 * Base shared properties of all types of events.
 * Two events are equal when their ids are equal.
 *
 * @property[type] event type, as listed in [EventType] class
 * @property[id] unique ID of the event
 * @property[time] the time event has been created
 */
internal abstract class BaseEvent {
    abstract val type: EventType
    abstract val id: String
    abstract val sendCondition: SendCondition
    abstract val time: Duration

    /**
     * Hash and equality use only the id. Events sharing an id collapse in sets and maps, even when
     * other fields differ.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean = other is BaseEvent && id == other.id
}
