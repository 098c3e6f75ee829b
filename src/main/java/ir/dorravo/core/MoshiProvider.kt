/*
 * Supplies the Moshi instance used for JSON: either one passed in by the caller, or a default
 * built with number, Duration, date and two polymorphic event adapters. The default registers the
 * BaseEvent and ParcelEvent hierarchies under the same EventType labels, so a given "type" value
 * maps to the matching class in whichever hierarchy is requested. adapterFor and adapterForType
 * just delegate to the current instance.
 */
package ir.dorravo.core

import com.squareup.moshi.Moshi
import ir.dorravo.adapters.TimeUnitAdapterFactory
import ir.dorravo.di.module.BaseEvent
import ir.dorravo.di.module.ParcelEvent
import ir.dorravo.internal.DateAdapter
import ir.dorravo.json.NumberAdapterFactory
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
import ir.dorravo.utils.moshi.RuntimeJsonAdapterFactory
import java.lang.reflect.Type

class MoshiProvider {
    /**
     * Set once by either constructor; the private setter keeps outside code from swapping the
     * instance.
     */
    var moshi: Moshi
        private set

    /**
     * Builds the default Moshi instance with the SDK's adapters.
     */
    constructor() {
        moshi = createMoshi()
    }

    /**
     * Uses the given Moshi instance.
     */
    constructor(moshi: Moshi) {
        this.moshi = moshi
    }

    fun <T> adapterFor(type: Class<T>) = moshi.adapter(type)

    /**
     * Unchecked: T is whatever the caller asks for, while Moshi builds the adapter from type
     * alone.
     */
    fun <T> adapterForType(type: Type) = moshi.adapter<T>(type)

    companion object {
        private fun createMoshi() = Moshi.Builder().apply {

            // JsonAdapter.Factories
            this.add(NumberAdapterFactory())
            // Moshi tries factories in the order they were added, and this one returns an adapter
            // for every Duration, so no later factory sees Duration.
            this.add(TimeUnitAdapterFactory)

            this.add(
                registerSubtypes<BaseEvent>(
                    SessionStartEvent::class.java to EventType.SESSION_START.toString(),
                    SessionStopEvent::class.java to EventType.SESSION_STOP.toString(),
                    CustomEvent::class.java to EventType.CUSTOM.toString(),
                    SystemEvent::class.java to EventType.METRIX_MESSAGE.toString(),
                    Revenue::class.java to EventType.REVENUE.toString()
                )
            )

            this.add(
                registerSubtypes<ParcelEvent>(
                    SessionStartParcelEvent::class.java to EventType.SESSION_START.toString(),
                    SessionStopParcelEvent::class.java to EventType.SESSION_STOP.toString(),
                    CustomParcelEvent::class.java to EventType.CUSTOM.toString(),
                    SystemParcelEvent::class.java to EventType.METRIX_MESSAGE.toString(),
                    ParcelRevenue::class.java to EventType.REVENUE.toString()
                )
            )

            this.add(DateAdapter())
        }.build()


        // Builds a polymorphic factory that picks the subtype by the "type" label.
        private inline fun <reified T : Any> registerSubtypes(vararg subclasses: Pair<Class<out T>, String>): RuntimeJsonAdapterFactory<T> {
            // Both hierarchies use "type" as the label key, so a SESSION_START label resolves to
            // SessionStartEvent or to SessionStartParcelEvent, depending on the base type
            // requested.
            val basicFactory = RuntimeJsonAdapterFactory
                .of(T::class.java, "type")
            for (pair in subclasses) basicFactory.withSubtype(pair.first, pair.second)
            return basicFactory

        }
    }
}
