/*
 * Runs after a pause pipeline ends, whether it completed or failed. It disables the session flags,
 * records the pause time in milliseconds and emits false to the session start subject.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Action
import ir.dorravo.di.device.Duration
import java.util.concurrent.TimeUnit

internal class PauseFinallyAction(private val pauseMapper: PauseMapper) : Action {
    override fun run() {
        SessionFlags.enabled = false
        pauseMapper.sessionFlow.activityPauseTime = Duration(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        pauseMapper.sessionFlow.sessionStartSubject.onNext(false)
    }
}
