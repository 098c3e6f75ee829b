/*
 * Maps a resumed activity's name to a Completable that waits for lifecycle readiness and then runs
 * the session start task for that name. Completion is logged, errors are logged and then
 * swallowed, and the finally action always marks the session as active.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal class ResumeMapper(val sessionFlow: SessionManager) :
    Function<String, CompletableSource> {

    override fun apply(t: String): CompletableSource {
        val resume = sessionFlow.metrixLifecycle.waitForReady()
            .andThen(Completable.fromCallable(SessionStartTask(sessionFlow, t)))
            .doOnComplete(SessionFlowUpdateLogger(this))
            .doOnError(ResumeErrorHandler(this))
            .doFinally(ResumeFinallyAction(this))
            .onErrorComplete()

        return resume
    }
}
