/*
 * Tracks SDK lifecycle flags in BehaviorRelays that all start false. The notify methods set a flag
 * to true, and the wait methods return Completables that finish on the first true value. Because a
 * BehaviorRelay replays its latest value, a subscriber that arrives after the notify still
 * completes.
 */
package ir.dorravo.core

import android.content.Context
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable

internal class MetrixLifecycle(context: Context) {

    val foregroundRelay = BehaviorRelay.createDefault(false)
    val backgroundRelay = BehaviorRelay.createDefault(false)
    val readyRelay = BehaviorRelay.createDefault(false)
    val configUpdateRelay = BehaviorRelay.createDefault<Boolean>(false)
    val lifecycleStateRelay = BehaviorRelay.createDefault(false)

    fun notifyConfigUpdate() {
        configUpdateRelay.accept(true)
    }

    fun notifyReady() {
        readyRelay.accept(true)
    }

    /**
     * Completes once notifyReady() has been called, at once on the subscribing thread if it has.
     */
    fun waitForReady(): Completable {
        return readyRelay.filter(ReadyFilter).take(1).ignoreElements()
    }

    /**
     * Unlike waitForReady, this completion is delivered on the single computation thread.
     */
    fun observeConfigUpdates(): Completable {
        return configUpdateRelay.filter(ConfigUpdateFilter).take(1).ignoreElements()
            .observeOn(Schedulers.computationScheduler)
    }
}
