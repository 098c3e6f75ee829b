/*
 * Lifecycle callbacks feed three relays, one each for resumed names, paused names and deeplink
 * URIs, and a list of visited activity names is kept. On construction the tracker subscribes to
 * the resume relay on the computation scheduler. It drops a name equal to the last visited one and
 * appends the rest through ActivityNameAdder, blocking until each append completes. SessionManager
 * also subscribes to both name relays.
 */
package ir.dorravo.sessionflow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import ir.dorravo.core.Schedulers
import ir.dorravo.core.subscribeLogged
import ir.dorravo.internal.log.logger as Logger

/*
 * Tracks resumed and paused activities and the deeplinks that launched them.
 */
internal class ActivityTracker {

    val resumedActivityNames = PublishRelay.create<String>()
    val pausedActivityNames = PublishRelay.create<String>()
    val deeplinkUris = PublishRelay.create<Uri>()
    /**
     * A mutable var, because SessionResetTask clears it when a session ends.
     */
    var visitedActivityNames = mutableListOf<String>()

    init {
        // Consecutive resumes of the same activity are recorded once. With visited [Main, Detail],
        // resuming Detail is filtered out, while resuming Main appends and gives [Main, Detail,
        // Main].
        resumedActivityNames
                        .observeOn(Schedulers.computationScheduler)
                        .filter inner@{ activityName ->
                            if (visitedActivityNames.isNotEmpty()
                                && visitedActivityNames.last() == activityName
                            ) {
                                return@inner false
                            } else {
                                return@inner true
                            }
                        }
                        .doOnNext { activityName ->
                            // Add the activity name to the list of visited activities
                            addActivityName(activityName)
                                    .blockingAwait()
                        }
                        .subscribeLogged()

    }

    private fun addActivityName(activityName: String) =
            Completable.fromCallable(ActivityNameAdder(this, activityName))

    fun handleLaunchIntent(activity: Activity) {
        val action = activity.intent.action
        if (action != null && action == Intent.ACTION_VIEW) {
            Logger.logDebug("Session", "activity launched by a deeplink",
                    *arrayOf(
                            "action" to action,
                            "data" to activity.intent.data.toString()
                    ))

            // A VIEW intent without data is only logged and emits no URI; the debug log above then
            // shows the data as "null".
            activity.intent.data?.let { deeplinkUris.accept(it) }
                    ?: Logger.logDebug("Session", "deeplink intent data was null")
        } else {
            Logger.logDebug("Session", "activity launched normally")
        }
    }
}
