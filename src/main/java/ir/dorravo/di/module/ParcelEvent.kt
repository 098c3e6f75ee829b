package ir.dorravo.di.module

import ir.dorravo.di.device.Duration
import ir.dorravo.model.EventType

/**
 * Fields shared by all events as they are sent in a parcel.
 */
internal abstract class ParcelEvent {
    abstract val type: EventType
    abstract val id: String
    abstract val time: Duration
}
