/*
 * Maps a pausing activity's name to a Completable that waits for lifecycle readiness and then
 * updates the duration of the last session entry. If the flow is empty, or its last entry names a
 * different activity, the Completable fails with a SessionException instead. The attached handlers
 * log completion or failure, the finally action always records the pause, and onErrorComplete
 * swallows errors so the outer stream keeps running.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import ir.dorravo.session.SessionException

internal class PauseMapper(val sessionFlow: SessionManager) : Function<String, CompletableSource> {

    override fun apply(activityName: String): CompletableSource {
        // Which branch runs is chosen when apply is called, not after waitForReady finishes, so
        // the checks see the session flow as it was at call time.
        val pause: Completable = sessionFlow.metrixLifecycle.waitForReady()
            .andThen(
                if (sessionFlow.sessionFlow.isEmpty()) Completable.error(
                    SessionException("SessionFlow is empty", "Activity Name" to activityName)
                ) else if (sessionFlow.sessionFlow.last().name != activityName) {
                    Completable.error(
                        SessionException(
                            "Wrong value as last seen activity in sessionFlow",
                            "Expected Last Seen Activity" to activityName,
                            "Last Activity In Session" to sessionFlow.sessionFlow.last().name
                        )
                    )
                } else Completable.fromCallable(ActivityDurationTask(sessionFlow))
            )
            .doOnComplete(ActivityDurationAction(this))
            .doOnError(ActivityDurationErrorHandler(this))
            .doFinally(PauseFinallyAction(this))
            .onErrorComplete()

        return pause
    }
}
