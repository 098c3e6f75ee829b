/*
 * Consumer that logs, at info level, the session id, session number and current flow when it
 * receives a Disposable; any other value fails the cast.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.internal.log.logger as Logger

internal class SessionEndedConsumer(private val owner: SessionManager) : Consumer<Any> {
    override fun accept(it: Any) {
        it as Disposable
        Logger.logInfo("Session", "User session ended",
                "Id" to owner.sessionIdProvider.sessionId,
                "Session Number" to owner.sessionIdProvider.sessionNumber,
                "Flow" to owner.sessionFlow
        )
    }
}
