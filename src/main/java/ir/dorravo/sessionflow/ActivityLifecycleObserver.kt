/*
 * Forwards Android activity lifecycle callbacks to an ActivityTracker. Creation hands the activity
 * to its launch-intent handling, while resume and pause push the activity's simple class name into
 * the tracker's two name relays. Start, stop, save-state and destroy do nothing. Each forwarding
 * body runs inside trackCrashesOfBlock, so an error thrown by the tracker or its subscribers is
 * logged and reported instead of propagating out of the Android callback.
 */
package ir.dorravo.sessionflow

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ir.dorravo.core.GlobalState
import ir.dorravo.utils.MetrixUnhandledException
import ir.dorravo.internal.log.logger as Logger

internal class ActivityLifecycleObserver(private val listener: ActivityTracker) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        trackCrashesOfBlock {
            Logger.logTrace("Session", "Activity ${activity.javaClass.simpleName} was created.")
            listener.handleLaunchIntent(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = trackCrashesOfBlock {
        Logger.logTrace("Session", "Activity ${activity.javaClass.simpleName} was resumed.")
        // Only the simple class name is sent, so two activity classes with the same simple name in
        // different packages look identical downstream.
        listener.resumedActivityNames.accept(activity.javaClass.simpleName)
    }

    override fun onActivityPaused(activity: Activity) = trackCrashesOfBlock {
        Logger.logTrace("Session", "Activity ${activity.javaClass.simpleName} was paused.")
        listener.pausedActivityNames.accept(activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

}

// Runs the block, logging and reporting any error it throws instead of passing it on.
private inline fun trackCrashesOfBlock(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        // The log gets the error wrapped in MetrixUnhandledException, while analytics receives the
        // original throwable.
        Logger.logError("Metrix", "Unhandled error occurred in Metrix Main Thread", MetrixUnhandledException(e))
        // Reporting is skipped when components is null. The error is still logged above.
        GlobalState.components?.analytics?.reportError(e, "Unhandled error occurred in Metrix Main Thread")
    }
}
