/*
 * Enqueues one-time work that runs EventsPosterTask, but only when the config has events enabled;
 * otherwise each call does nothing.
 */
package ir.dorravo.di.module

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.dorravo.messaging.EventsPosterTask
import java.util.concurrent.TimeUnit

/**
 * Schedules [EventsPosterTask] as unique work with exponential backoff, if enabled in the config
 */
internal class EventsPosterScheduler(
    val postOffice: PostOffice
) : () -> Unit {
    override fun invoke() {
        val config = postOffice.configManager.config
        val context = postOffice.context

        if (config.eventsEnabled) {
            val workRequest = OneTimeWorkRequest.Builder(EventsPosterTask::class.java)
            // Retries of a failed run start with a 10 second delay that grows exponentially with
            // each attempt.
            workRequest.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10,
                TimeUnit.SECONDS
            )
            workRequest.addTag("metrix_events_sender_task")
            workRequest.addTag("metrix")

            // REPLACE under a fixed unique name cancels any pending or running sender work, so
            // repeated calls leave one request in the queue.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "metrix_events_sender_task",
                    ExistingWorkPolicy.REPLACE,
                    workRequest.build()
                )
                .enqueue()
        }
    }
}
