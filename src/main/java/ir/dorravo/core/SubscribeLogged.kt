package ir.dorravo.core

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import ir.dorravo.internal.log.Logger
import ir.dorravo.internal.log.logger
import ir.dorravo.logging.LogLevel

/**
 * Subscribes so that an error is logged under the given tags, then handed to onError, instead of
 * reaching RxJava's global error handler.
 */
fun <T : Any> Observable<T>.subscribeLogged(
    vararg logTags: String,
    onError: ((Throwable) -> Unit)? = null,
    onNext: (T) -> Unit = {}
): Disposable = subscribe({ onNext(it) }, {
    logger.log(Logger.LogItem("Unhandled error in observable", logTags.toMutableSet(), LogLevel.ERROR, it))
    onError?.invoke(it)
})
