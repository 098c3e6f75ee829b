/*
 * Maps a Throwable to Unit; a non-Throwable fails the cast.
 */
package ir.dorravo.sessionflow

import io.reactivex.rxjava3.functions.Function

internal object ErrorSuppressor : Function<Any, Any> {
    override fun apply(it: Any): Any {
        it as Throwable
        return Unit
    }
}
