package ir.dorravo.sessionflow

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Adds the time since the last resume to the duration of the newest flow entry.
 */
internal class ActivityDurationTask(private val owner: SessionManager) : Callable<Unit> {
    override fun call() {
        // calculate the duration of the resumed activity and
        // add the calculation result to the activity duration.
        // set the result as the duration for the resumed activity
        val lastActivity = owner.sessionFlow.last()
        val lastDuration = lastActivity.duration
        val currentTime = owner.timeProvider.now()
        val lastResumeTime = owner.sessionFlow.last().resumeTime
        val activityDiff = currentTime.toMillis() - lastResumeTime.toMillis()
        // Example: duration 3000, resumed at 10000, now 12500 gives 3000 + 2500 = 5500 ms.
        lastActivity.duration = lastDuration + TimeUnit.MILLISECONDS.toMillis(activityDiff)

        // Mark the session flow as changed
        owner.sessionFlow.markDirty()
    }
}
