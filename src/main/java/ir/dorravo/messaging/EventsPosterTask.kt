package ir.dorravo.messaging

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ir.dorravo.core.GlobalState

/**
 * Sends the stored events; a failed send is retried with the backoff EventsPosterScheduler sets.
 */
internal class EventsPosterTask(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val postOffice = GlobalState.components?.sessionManagerProvider?.get() ?: return Result.failure()
        return try {
            postOffice.sendPendingEvents().blockingAwait()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
