/*
 * Turns each stamped parcel into a Completable. An empty parcel completes at once with a warning.
 * Any other parcel is posted through the network courier, with success and failure consumers
 * attached.
 */
package ir.dorravo.di.module

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import ir.dorravo.core.Schedulers
import ir.dorravo.internal.log.logger

/**
 * Sends a [StampedParcel] to the server.
 * If the parcel includes no events, it will be ignored.
 */
internal class ParcelSender(
    val postOffice: PostOffice
) : Function<StampedParcel, CompletableSource> {
    override fun apply(t: StampedParcel): CompletableSource =
        if (t.events.isEmpty()) {
            // The warning is logged once, when apply runs, and run then returns a Completable that
            // has already completed.
            logger.logWarn(
                "Event",
                "Attempting to send empty parcel, ignoring parcel"
            ).run { Completable.complete() }
        } else {
            postOffice.send(t)
        }

    private fun PostOffice.send(parcel: StampedParcel): Completable {
        if (parcel.events.isNotEmpty()) {
            // The post is made on the I/O scheduler and the handlers run on the computation
            // scheduler. ignoreElement drops the response after the success handler has used it,
            // and errors still reach the subscriber.
            return networkCourier.postParcel(parcel)
                .subscribeOn(Schedulers.ioScheduler)
                .observeOn(Schedulers.computationScheduler)
                .doOnSuccess(ParcelSendSuccessHandler(this, parcel))
                .doOnError(ParcelSendFailureHandler(this, parcel))
                .ignoreElement()
        }
        return Completable.complete()
    }
}
