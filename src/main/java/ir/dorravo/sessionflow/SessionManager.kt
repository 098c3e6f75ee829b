package ir.dorravo.sessionflow

import android.content.Context
import com.jakewharton.rxrelay3.PublishRelay
import ir.dorravo.core.ConfigManager
import ir.dorravo.core.MetrixLifecycle
import ir.dorravo.core.TimeProvider
import ir.dorravo.postoffice.PostOffice
import ir.dorravo.di.module.PostOfficeComponents
import ir.dorravo.session.SessionActivity
import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.utils.Time
import ir.dorravo.utils.log.Logger
import java.util.concurrent.TimeUnit

internal class SessionManager(
        val timeProvider: TimeProvider,
        val eventCourier: PostOfficeComponents,
        val metrixConfig: ConfigManager,
        val metrixLifecycle: MetrixLifecycle,
        val appLifecycleListener: ActivityTracker,
        val sessionIdProvider: SessionIdentity,
        postOffice: PostOffice,
        val context: Context,
        val lastSessionHolder: LastSessionEndHolder,
        metrixStorage: SharedPreferenceStore,
) {

    /**
     * The flow is stored under "user_session_flow".
     */
    val sessionFlow = metrixStorage.get("user_session_flow", SessionActivity::class.java)

    /**
     * Stays true until the first session start event has been sent.
     */
    var firstSession by metrixStorage.booleanPreference("is_first_session", true)

    val sessionStartSubject = PublishRelay.create<Boolean>()

    // Keep record of when an activity is paused
    var activityPauseTime by metrixStorage.ObjectPreference("activity_pause_time",
            Time(0, TimeUnit.MILLISECONDS),
            Time::class.java)


    companion object {
        // The new entry takes its start and resume times from two separate now() calls and has
        // zero duration.
        internal fun addActivity(manager: SessionManager, activityName: String) {
            val activity = SessionActivity(activityName,
                    manager.timeProvider.now(),
                    manager.timeProvider.now(),
                    0)
            // Add the new activity to the session flow.
            manager.sessionFlow.add(activity)

            Logger.logTrace("Session", "Added a new activity to session",
                    "Session" to manager.sessionFlow)
        }
    }

}
