package ir.dorravo.session

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.rxjava3.core.Completable
import ir.dorravo.core.GlobalState
import ir.dorravo.core.Schedulers
import ir.dorravo.sessionflow.SessionEndedConsumer
import ir.dorravo.sessionflow.SessionResetTask
import ir.dorravo.sessionflow.SessionStopTask

/**
 * Runs when no activity was resumed within the session end threshold after a pause: sends the
 * session stop event and starts a new session identity.
 */
internal class SessionEndDetectorTask(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val sessionManager = GlobalState.components?.batchProvider?.get() ?: return Result.failure()
        // On the computation thread, like every other change to the session flow.
        Completable.fromCallable(SessionStopTask(sessionManager))
            .doOnSubscribe(SessionEndedConsumer(sessionManager))
            .doOnComplete(SessionResetTask(sessionManager))
            .subscribeOn(Schedulers.computationScheduler)
            .blockingAwait()
        return Result.success()
    }
}
