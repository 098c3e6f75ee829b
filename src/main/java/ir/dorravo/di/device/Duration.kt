package ir.dorravo.di.device

import java.util.concurrent.TimeUnit

/**
 * An amount of time in a unit; serves both as a span and, counted from the epoch, as a point in time.
 */
data class Duration(val amount: Long, val unit: TimeUnit) {
    fun toMillis(): Long = unit.toMillis(amount)
}
