/*
 * Writes a warning with the error, the parcel's event count and the error message when a send
 * fails.
 */
package ir.dorravo.di.module

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.internal.log.logger

/**
 * Logs a failed parcel send
 */
internal class ParcelSendFailureHandler(
    val postOffice: PostOffice,
    val parcel: StampedParcel
) : Consumer<Any> {
    override fun accept(throwable: Any) {
        // A non-Throwable argument makes this cast throw ClassCastException.
        throwable as Throwable
        logger.logWarning("Event", "Parcel sending failed, scheduling a retry",
            throwable, "Event Count" to parcel.events.size, "Cause" to throwable.localizedMessage)
    }
}
