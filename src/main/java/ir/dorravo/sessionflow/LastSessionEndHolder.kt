/*
 * Persists the end time of the last session in shared preferences under one key, defaulting to a
 * zero-millisecond Duration.
 */
package ir.dorravo.sessionflow

import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.di.device.Duration
import java.util.concurrent.TimeUnit

internal class LastSessionEndHolder(metrixStorage: SharedPreferenceStore) {

    var lastSessionEndTime by metrixStorage.ObjectPreference(
            "last_session_end_time",
            Duration(0, TimeUnit.MILLISECONDS),
            Duration::class.java)
}
