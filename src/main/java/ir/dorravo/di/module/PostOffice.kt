/*
 * Events are stored in CoreComponent and then announced as a SendSignal, which two subscribers
 * handle on the computation scheduler: IMMEDIATE signals run EventsPosterScheduler, and the others
 * pass through WheneverEventFilter. updateSenderState also runs the scheduler once enough events
 * are pending. EventsPosterTask calls sendPendingEvents, which maps every stored event to a parcel
 * event, stamps the parcel and sends it.
 */
package ir.dorravo.di.module

import android.content.Context
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import ir.dorravo.UserInfoHolder
import ir.dorravo.api.ApiServiceHolder
import ir.dorravo.core.ConfigManager
import ir.dorravo.core.MetrixLifecycle
import ir.dorravo.core.MoshiProvider
import ir.dorravo.core.Schedulers
import ir.dorravo.core.TimeProvider
import ir.dorravo.core.subscribeLogged
import ir.dorravo.model.EngagementEvent
import ir.dorravo.model.SendCondition
import ir.dorravo.stamps.ReferrerInfoStamp
import ir.dorravo.stamps.SimInfoStamp
import ir.dorravo.stamps.SystemAttributesStamp
import ir.dorravo.stamps.UserGlobalAttributesStamp
import ir.dorravo.stamps.UserInfoStamp

/**
 * Stores the events and sends them in stamped parcels: IMMEDIATE events at once, WHENEVER events
 * once enough of them are waiting. Sending runs as WorkManager work.
 */
internal class PostOffice(
    val storage: CoreComponent,
    connectionManager: ConnectionManager,
    val configManager: ConfigManager,
    val networkCourier: ApiServiceHolder,
    val userIdProvider: UserInfoHolder,
    val timeProvider: TimeProvider,
    val context: Context,
    private val metrixLifecycle: MetrixLifecycle,
    moshi: MoshiProvider,
) {
    /**
     * Carries only the condition, because the event is already in storage when the signal is
     * emitted.
     */
    class SendSignal(val sendCondition: SendCondition)

    private val signals = PublishRelay.create<SendSignal>()

    /**
     * These are Lazy objects, not delegated properties: callers read .value, and each adapter is
     * built on that first read.
     */
    val eventAdapter = lazy { moshi.adapterFor(BaseEvent::class.java) }
    val parcelAdapter = lazy { moshi.adapterFor(EngagementEvent::class.java) }

    init {
        // observeOn moves the handling off the thread that called send(), so send() returns as
        // soon as the event is stored and the signal is queued.
        signals.observeOn(Schedulers.computationScheduler).filter(WheneverEventFilter)
            .subscribeLogged("Event", onNext = PostOfficeStateCallback(this))
        signals.observeOn(Schedulers.computationScheduler).filter { it.sendCondition == SendCondition.IMMEDIATE }
            .subscribeLogged("Event") { EventsPosterScheduler(this)() }
        // Events left over from an earlier run are sent now.
        if (storage.pendingEvents().isNotEmpty()) EventsPosterScheduler(this)()
    }

    fun send(event: BaseEvent) {
        // The event is stored first so that a send started by the signal finds it among the
        // pending events.
        storage.store(event)
        signals.accept(SendSignal(event.sendCondition))
    }

    fun updateSenderState() {
        // Every pending event counts here, IMMEDIATE ones included. With the default limit of 100,
        // 99 pending events schedule nothing and the hundredth schedules a send.
        if (storage.pendingEvents().size >= configManager.config.maxPendingEventsForTypeWhenever) {
            EventsPosterScheduler(this)()
        }
    }

    /**
     * Sends all stored events in one parcel, once the SDK config has been fetched or has failed.
     */
    fun sendPendingEvents(): Completable = metrixLifecycle.observeConfigUpdates()
        .andThen(Single.fromCallable { storage.pendingEvents() })
        .map(EventToParcelEventMapper(this))
        .map(ParcelFactory)
        .map {
            // Each of the five stamps is written under its StampType name.
            StampedParcel(it, listOf(SimInfoStamp(), ReferrerInfoStamp(), SystemAttributesStamp(),
                UserGlobalAttributesStamp(), UserInfoStamp()))
        }
        .doOnSuccess(ParcelLogger(this))
        .flatMapCompletable(ParcelSender(this))
}
