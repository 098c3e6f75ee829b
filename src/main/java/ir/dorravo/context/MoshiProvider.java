/*
 * Builds the shared Moshi instance and returns it wrapped in the core MoshiProvider type. Moshi
 * tries factories in the order they were added, and anything added with addLast comes after all of
 * them. The number and time-unit adapters therefore win first. Next come two polymorphic factories
 * that choose a concrete event class from a JSON "type" field, then the date adapter and the
 * configurator's additions. The Kotlin reflection factory comes last, as the fallback for Kotlin
 * classes that match nothing else.
 */
package ir.dorravo.context;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import javax.inject.Provider;

import ir.dorravo.adapters.TimeUnitAdapterFactory;
import ir.dorravo.core.MoshiConfigurator;
import ir.dorravo.di.module.BaseEvent;
import ir.dorravo.di.module.ParcelEvent;
import ir.dorravo.model.EventType;
import ir.dorravo.internal.DateAdapter;
import ir.dorravo.json.NumberAdapterFactory;
import ir.dorravo.messaging.CustomEvent;
import ir.dorravo.messaging.CustomParcelEvent;
import ir.dorravo.messaging.ParcelRevenue;
import ir.dorravo.messaging.Revenue;
import ir.dorravo.messaging.SessionStartEvent;
import ir.dorravo.messaging.SessionStartParcelEvent;
import ir.dorravo.messaging.SessionStopEvent;
import ir.dorravo.messaging.SessionStopParcelEvent;
import ir.dorravo.messaging.SystemEvent;
import ir.dorravo.messaging.SystemParcelEvent;
import ir.dorravo.utils.moshi.RuntimeJsonAdapterFactory;

public final class MoshiProvider implements Provider {

    public final ContextHolder contextHolder;

    public MoshiProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public Object get() {

        // Serves only to throw NullPointerException when the holder is null. Nothing else reads it
        // here.
        contextHolder.getClass();
        Moshi.Builder builder = new Moshi.Builder();

        // Add common adapter
        builder.add(new NumberAdapterFactory());
        builder.add(TimeUnitAdapterFactory.INSTANCE);

        // Add messages
        RuntimeJsonAdapterFactory factory = RuntimeJsonAdapterFactory.of(BaseEvent.class, "type");
        factory.withSubtype(SessionStartEvent.class, EventType.SESSION_START.toString());
        factory.withSubtype(SessionStopEvent.class, EventType.SESSION_STOP.toString());
        factory.withSubtype(CustomEvent.class, EventType.CUSTOM.toString());
        factory.withSubtype(SystemEvent.class, EventType.METRIX_MESSAGE.toString());
        factory.withSubtype(Revenue.class, EventType.REVENUE.toString());
        builder.add(factory);

        // Add parcel messages
        RuntimeJsonAdapterFactory parcelFactory = RuntimeJsonAdapterFactory.of(ParcelEvent.class, "type");
        // This factory reuses the same labels as the one above. That works because it resolves a
        // different base type, ParcelEvent.
        parcelFactory.withSubtype(SessionStartParcelEvent.class, EventType.SESSION_START.toString());
        parcelFactory.withSubtype(SessionStopParcelEvent.class, EventType.SESSION_STOP.toString());
        parcelFactory.withSubtype(CustomParcelEvent.class, EventType.CUSTOM.toString());
        parcelFactory.withSubtype(SystemParcelEvent.class, EventType.METRIX_MESSAGE.toString());
        parcelFactory.withSubtype(ParcelRevenue.class, EventType.REVENUE.toString());
        builder.add(parcelFactory);

        // Added after the event factories and before the configurator's additions, so it is
        // consulted ahead of anything the configurator adds.
        builder.add(new DateAdapter());
        // The engagement event adapter; Kotlin classes without an adapter of their own are read by
        // reflection, after every other factory.
        MoshiConfigurator.INSTANCE.invoke(builder);
        builder.addLast(new KotlinJsonAdapterFactory());

        Moshi moshi = builder.build();
        // Written with its full package name because this class has the same simple name as the
        // wrapper it returns.
        return new ir.dorravo.core.MoshiProvider(moshi);
    }

}
