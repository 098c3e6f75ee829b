/*
 * Two shared named schedulers: the computation scheduler runs tasks one at a time on a single
 * thread in submission order, while the io scheduler runs up to two tasks at once.
 */
package ir.dorravo.core

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executors

// Create named scheduler for named Threads
object Schedulers {

    val computationScheduler: Scheduler = NamedScheduler(
        "computation thread",
        io.reactivex.rxjava3.schedulers.Schedulers.from(Executors.newSingleThreadExecutor())
    )

    val ioScheduler: Scheduler =
        NamedScheduler("io thread", io.reactivex.rxjava3.schedulers.Schedulers.from(Executors.newFixedThreadPool(2)))
}
