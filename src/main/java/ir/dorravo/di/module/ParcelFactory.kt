package ir.dorravo.di.module

import io.reactivex.rxjava3.functions.Function
import ir.dorravo.model.EngagementEvent
import ir.dorravo.di.device.RandomStringGenerator

/**
 * Wraps a list of [ParcelEvent]s into an [EngagementEvent] with a random id of length 16.
 */
internal object ParcelFactory : Function<List<ParcelEvent>, EngagementEvent> {
    override fun apply(t: List<ParcelEvent>): EngagementEvent {
        // Every call creates a new random 16-character id, even for identical event lists.
        return EngagementEvent(RandomStringGenerator.randomString(16), t)
    }
}
