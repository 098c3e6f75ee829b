package ir.dorravo.sessionflow

import android.support.v4.media.session.MediaSessionCompat
import io.reactivex.rxjava3.functions.Action

internal class PauseFinallyAction(private val pauseMapper: PauseMapper) : Action {
    override fun run() {
        // Runs after failed checks too, so every pause disables the flag and emits false.
        SessionFlags.enabled = false
        pauseMapper.sessionFlow.activityPauseTime = MediaSessionCompat.m()
        pauseMapper.sessionFlow.sessionStartSubject.onNext(false)
    }
}
