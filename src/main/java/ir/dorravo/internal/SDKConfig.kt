package ir.dorravo.internal

import ir.dorravo.di.device.Duration
import java.util.concurrent.TimeUnit

/**
 * Settings the server can change; a field it leaves out keeps its default. The threshold is in
 * milliseconds in JSON.
 */
data class SDKConfig(
    val eventsEnabled: Boolean = true,
    // A session ends once no activity has been resumed for this long after a pause.
    val sessionEndThreshold: Duration = Duration(30, TimeUnit.SECONDS),
    val maxPendingEventsForTypeWhenever: Int = 100,
)
