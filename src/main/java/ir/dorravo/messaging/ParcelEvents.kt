/*
 * These are the events as the server receives them, one for each stored event in Events.kt, mapped
 * by EventToParcelEventMapper. Each class keeps its stored counterpart's fields but drops
 * sendCondition.
 */
package ir.dorravo.messaging

import ir.dorravo.di.device.Duration
import ir.dorravo.di.module.ParcelEvent
import ir.dorravo.model.EventType

// The events as they are sent to the server, one per stored event.

internal class SessionStartParcelEvent(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
) : ParcelEvent()

/**
 * sessionDuration comes before sessionFlow here, the reverse of SessionStopEvent, so values copied
 * across by position must be swapped.
 */
internal class SessionStopParcelEvent(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
    val sessionDuration: Long,
    val sessionFlow: List<String>,
) : ParcelEvent()

internal class CustomParcelEvent(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
    val eventSlug: String,
    val eventValue: Map<String, String>,
    val revenue: Double?,
) : ParcelEvent()

/**
 * Unlike CustomParcelEvent, revenue cannot be null and a currency is required.
 */
internal class ParcelRevenue(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
    val eventSlug: String,
    val eventValue: Map<String, String>,
    val revenue: Double,
    val currency: String,
) : ParcelEvent()

/**
 * Carries no session id or number, like SystemEvent.
 */
internal class SystemParcelEvent(
    override val type: EventType,
    override val id: String,
    override val time: Duration,
    val tag: String,
    val data: Map<String, String>,
) : ParcelEvent()
