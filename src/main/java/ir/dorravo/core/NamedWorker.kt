/*
 * Decorates a Scheduler.Worker so that each task runs inside a catch. A thrown error is logged
 * with the worker's name and reported through analytics when GlobalState holds components;
 * disposal is forwarded to the wrapped worker. Only the delayed schedule is overridden, because
 * the base schedule(Runnable) delegates to it with zero delay.
 */
package ir.dorravo.core

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import ir.dorravo.internal.log.logger
import ir.dorravo.utils.MetrixUnhandledException
import java.util.concurrent.TimeUnit

class NamedWorker(private val name: String, private val worker: Scheduler.Worker) : Scheduler.Worker() {
    override fun dispose() = worker.dispose()

    override fun isDisposed(): Boolean = worker.isDisposed

    override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
        return worker.schedule(
            {
                val schedulerName = name
                try {
                    run.run()
                } catch (e: Throwable) {
                    logger.logError("Metrix", "Unhandled error occurred in Metrix $schedulerName", MetrixUnhandledException(e))
                    GlobalState.components?.analytics?.reportError(e, "Unhandled error occurred in Metrix $schedulerName")
                }
            }, delay, unit
        )
    }
}
