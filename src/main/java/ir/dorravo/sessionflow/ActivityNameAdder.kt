/*
 * Callable that appends one activity name to the tracker's visited list and returns add's result.
 */
package ir.dorravo.sessionflow

import java.util.concurrent.Callable

internal class ActivityNameAdder(private val tracker: ActivityTracker,
                                 private val activityName: String) : Callable<Boolean> {
    override fun call(): Boolean {
        return tracker.visitedActivityNames.add(activityName)
    }
}
