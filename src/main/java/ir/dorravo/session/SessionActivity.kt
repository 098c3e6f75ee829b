package ir.dorravo.session

import ir.dorravo.di.device.Duration

/**
 * One activity of the session flow: when it started, when it was last resumed, and how long, in
 * milliseconds, it has been in the foreground up to its last pause.
 */
internal data class SessionActivity(
    val name: String,
    val startTime: Duration,
    var resumeTime: Duration,
    var duration: Long,
)
