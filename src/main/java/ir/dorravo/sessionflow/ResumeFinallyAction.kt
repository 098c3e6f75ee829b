/*
 * Runs after a resume pipeline ends: it enables the session flags and emits true to the session
 * start subject.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Action

internal class ResumeFinallyAction(private val resumeMapper: ResumeMapper) : Action {
    override fun run() {
        SessionFlags.enabled = true
        resumeMapper.sessionFlow.sessionStartSubject.onNext(true)
    }
}
