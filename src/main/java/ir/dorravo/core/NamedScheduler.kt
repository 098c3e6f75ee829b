/*
 * Wraps an RxJava Scheduler so that each task it runs is guarded. A Throwable thrown by the task
 * is logged with the scheduler's name and passed to the analytics error reporter, rather than
 * escaping. Reporting is skipped while GlobalState has no components, but the log entry is still
 * written.
 */
package ir.dorravo.core

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import ir.dorravo.internal.log.logger
import ir.dorravo.utils.MetrixUnhandledException
import java.util.concurrent.TimeUnit

class NamedScheduler(private val name: String, private val scheduler: Scheduler) : Scheduler() {
    override fun createWorker(): Scheduler.Worker = NamedWorker(name, scheduler.createWorker())

    /**
     * The base class routes this call through the delayed overload below with zero delay, and that
     * overload runs the task on a worker from createWorker. The task therefore passes through
     * every wrapping layer, and the wrapped scheduler's own scheduleDirect is never used.
     */
    override fun scheduleDirect(run: Runnable): Disposable = super.scheduleDirect {
        val schedulerName = name
        try {
            run.run()
        } catch (e: Throwable) {
            logger.logError("Metrix", "Unhandled error occurred in Metrix $schedulerName", MetrixUnhandledException(e))
            GlobalState.components?.analytics?.reportError(e, "Unhandled error occurred in Metrix $schedulerName")
        }
    }

    override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
        super.scheduleDirect(
            {
                val schedulerName = name
                try {
                    run.run()
                } catch (e: Throwable) {
                    logger.logError("Metrix", "Unhandled error occurred in Metrix $schedulerName", MetrixUnhandledException(e))
                    GlobalState.components?.analytics?.reportError(e, "Unhandled error occurred in Metrix $schedulerName")
                }
            },
            delay,
            unit
        )
}
