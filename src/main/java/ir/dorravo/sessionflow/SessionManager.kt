/*
 * Holds the persisted session state: the activity flow, the first-session flag and the last pause
 * time. It wires the tracker's resume and pause names into the mappers that update that state.
 * Values on sessionStartSubject are split by truth value: false goes to SessionEndScheduler and
 * true goes to SessionEndDetectorConsumer. The companion's addActivity appends a new flow entry
 * and logs the whole flow.
 */
package ir.dorravo.sessionflow

import android.content.Context
import io.reactivex.rxjava3.subjects.PublishSubject
import ir.dorravo.core.ConfigManager
import ir.dorravo.core.MetrixLifecycle
import ir.dorravo.core.Schedulers
import ir.dorravo.core.TimeProvider
import ir.dorravo.core.subscribeLogged
import ir.dorravo.di.module.PostOffice
import ir.dorravo.di.module.PostOfficeComponents
import ir.dorravo.session.SessionActivity
import ir.dorravo.di.device.Duration
import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.internal.log.logger as Logger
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

    val sessionFlow = metrixStorage.get("user_session_flow", SessionActivity::class.java)

    /**
     * Starts true; SessionStartTask clears it after posting a start event, so later start events
     * go out with WHENEVER instead of IMMEDIATE.
     */
    var firstSession by metrixStorage.booleanPreference("is_first_session", true)

    /**
     * Has no subscribers of its own beyond the two filtered branches below, so a value emitted
     * before construction finishes is lost.
     */
    val sessionStartSubject = PublishSubject.create<Boolean>()

    // Keep record of when an activity is paused
    var activityPauseTime by metrixStorage.ObjectPreference("activity_pause_time",
            Duration(0, TimeUnit.MILLISECONDS),
            Duration::class.java)

    // Resumes and pauses update the session flow one at a time; a pause schedules the session end
    // detector and a resume cancels it.
    init {
        // concatMapCompletable subscribes to each mapper's Completable only after the previous one
        // completes, so a burst of resumes is applied in arrival order.
        appLifecycleListener.resumedActivityNames.observeOn(Schedulers.computationScheduler)
                .concatMapCompletable(ResumeMapper(this)).subscribe()
        appLifecycleListener.pausedActivityNames.observeOn(Schedulers.computationScheduler)
                .concatMapCompletable(PauseMapper(this)).subscribe()
        sessionStartSubject.filter(IsFalsePredicate.instance).subscribeLogged(onNext = SessionEndScheduler(this)::accept)
        sessionStartSubject.filter(BooleanTruePredicate).subscribeLogged(onNext = SessionEndDetectorConsumer(this)::accept)
    }

    companion object {
        /**
         * Both time fields start at the current time, from two separate now() calls, and the
         * duration starts at zero. SessionStartTask calls this for the first activity of a session
         * and whenever a different activity is resumed.
         */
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
