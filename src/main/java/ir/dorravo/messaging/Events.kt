package ir.dorravo.messaging

import ir.dorravo.di.device.Duration
import ir.dorravo.di.module.BaseEvent
import ir.dorravo.model.EventType
import ir.dorravo.model.SendCondition

// The events kept until they are sent; EventToParcelEventMapper turns each into its parcel event.

internal class SessionStartEvent(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
    override val sendCondition: SendCondition,
) : BaseEvent()

/**
 * sessionFlow lists the activities of the session in the order they were visited.
 */
internal class SessionStopEvent(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
    override val sendCondition: SendCondition,
    val sessionFlow: List<String>,
    val sessionDuration: Long,
) : BaseEvent()

/**
 * eventValue holds the event's attributes.
 */
internal class CustomEvent(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
    override val sendCondition: SendCondition,
    val eventSlug: String,
    val eventValue: Map<String, String>,
    val revenue: Double?,
) : BaseEvent()

internal class Revenue(
    override val type: EventType,
    override val id: String,
    val sessionId: String,
    val sessionNum: Int,
    override val time: Duration,
    override val sendCondition: SendCondition,
    val eventSlug: String,
    val eventValue: Map<String, String>,
    val revenue: Double,
    val currency: String,
) : BaseEvent()

/**
 * A message of the SDK itself; it belongs to no session.
 */
internal class SystemEvent(
    override val type: EventType,
    override val id: String,
    override val time: Duration,
    override val sendCondition: SendCondition,
    val tag: String,
    val data: Map<String, String>,
) : BaseEvent()
