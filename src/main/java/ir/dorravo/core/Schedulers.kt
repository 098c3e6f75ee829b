package ir.dorravo.core

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executors

// Create named scheduler for named Threads
object Schedulers {

    /**
     * A single thread runs computation tasks one at a time, in submission order.
     */
    val computationScheduler: Scheduler = NamedScheduler(
        "computation thread",
        ir.dorravo.core.Schedulers.from(Executors.newSingleThreadExecutor())
    )

    /**
     * At most two io tasks run at once; more wait in the executor's queue.
     */
    val ioScheduler: Scheduler =
        NamedScheduler("io thread", ir.dorravo.core.Schedulers.from(Executors.newFixedThreadPool(2)))
}
