/*
 * Keeps a clock offset in the preference store and applies it to the device clock or to given
 * times. updateServerTime is the only writer, so every method adds zero until a server time has
 * been stored.
 */
package ir.dorravo.core

import ir.dorravo.di.device.Duration
import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.internal.log.logger
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.abs

/**
 * Provides the current time, corrected by the stored difference between server time and device time.
 * The difference is only stored when it is at least one hour.
 */
internal class TimeProvider(metrixStorage: SharedPreferenceStore) {

    /**
     * Read and written through the store's ObjectPreference delegate under
     * "server_time_difference", with a default of zero milliseconds.
     */
    private var serverDifferenceTime: Duration by metrixStorage.ObjectPreference(
        "server_time_difference",
        Duration(0, MILLISECONDS),
        Duration::class.java
    )

    fun now(): Duration =
        Duration(System.currentTimeMillis() + serverDifferenceTime.toMillis(), MILLISECONDS)

    /**
     * Adds only the offset to the given value, not the current time; e.g. an offset of 2 h and a
     * time of 5 min give 2 h 5 min.
     */
    fun plusTime(time: Duration): Duration =
        Duration(serverDifferenceTime.toMillis() + time.toMillis(), MILLISECONDS)

    fun plusDuration(value: Long, unit: TimeUnit): Duration =
        Duration(serverDifferenceTime.toMillis() + unit.toMillis(value), MILLISECONDS)

    fun updateServerTime(serverTime: Duration) {
        logger.logTrace("Config", "Updating server time difference.", "Server time" to serverTime)
        val calculatedDifference =
            Duration(serverTime.toMillis() - System.currentTimeMillis(), MILLISECONDS)
        // A difference under one hour keeps the earlier offset rather than resetting it to zero;
        // e.g. a server 30 min ahead changes nothing, while one 90 min behind stores -5400000 ms.
        if (abs(calculatedDifference.toMillis()) >= HOURS.toMillis(1)) {
            serverDifferenceTime = calculatedDifference
        }
    }
}
