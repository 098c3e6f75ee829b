package ir.dorravo.core

import ir.dorravo.di.device.Duration
import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.utils.log.logger
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.abs

/**
 * Provides the current time, corrected by the stored difference between server time and device time.
 * The difference is only stored when it is at least one hour.
 */
internal class TimeProvider(metrixStorage: SharedPreferenceStore) {

    private var serverDifferenceTime: Duration by metrixStorage.Property(
        "server_time_difference",
        Duration(0, MILLISECONDS),
        Duration::class.java
    )

    fun now(): Duration =
        Duration(System.currentTimeMillis() + serverDifferenceTime.getDuration(), MILLISECONDS)

    /**
     * Adds only the stored offset to the given time. The current clock is not read here.
     */
    fun plusTime(time: Duration): Duration =
        Duration(serverDifferenceTime.getDuration() + time.getDuration(), MILLISECONDS)

    fun plusDuration(value: Long, unit: TimeUnit): Duration =
        Duration(serverDifferenceTime.getDuration() + unit.toMillis(value), MILLISECONDS)

    fun updateServerTime(serverTime: Duration) {
        logger.logTrace("Config", "Updating server time difference.", "Server time" to serverTime)
        // Example: a server time of 10,000,000 ms and a device time of 6,000,000 ms give 4,000,000
        // ms. That exceeds 3,600,000 ms, so it is stored.
        val calculatedDifference =
            Duration(serverTime.getDuration() - System.currentTimeMillis(), MILLISECONDS)
        // Differences under one hour are not stored, and the previous offset stays in use. For
        // example, a server 30 minutes ahead leaves the offset unchanged.
        if (abs(calculatedDifference.getDuration()) >= HOURS.toMillis(1)) {
            serverDifferenceTime = calculatedDifference
        }
    }
}
