/*
 * Schedules a one-time background job for each value it receives, which runs the session end
 * detector after the configured threshold delay.
 */
package ir.dorravo.sessionflow

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.session.SessionEndDetectorTask
import java.util.concurrent.TimeUnit

internal class SessionEndScheduler(private val sessionFlow: SessionManager) : Consumer<Boolean> {
    /**
     * The value of t is never read, so any emission, true or false, reschedules the job.
     */
    override fun accept(t: Boolean) {
        // The threshold is converted to milliseconds to match the unit passed to setInitialDelay.
        val sessionEndDelay = sessionFlow.metrixConfig.config.sessionEndThreshold.toMillis()
        val worker = OneTimeWorkRequestBuilder<SessionEndDetectorTask>()
            .addTag("metrix_session_end_detector")
            .addTag("metrix")
            .addTag("SessionNumber: " + sessionFlow.sessionIdProvider.sessionNumber)
            .setInitialDelay(sessionEndDelay, TimeUnit.MILLISECONDS)
            .build()
        // The unique name with REPLACE cancels any pending detector job, so each call restarts the
        // wait. With a 30-second threshold, a call made 10 s after the previous one moves
        // detection from 30 s to 40 s after that earlier call.
        WorkManager.getInstance(sessionFlow.context)
            .beginUniqueWork(
                "metrix_session_end_detector",
                ExistingWorkPolicy.REPLACE,
                worker
            )
            .enqueue()
    }
}
