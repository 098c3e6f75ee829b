package ir.dorravo.di.module

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.network.ResponseModel
import ir.dorravo.internal.log.logger

/**
 * Handles a successful parcel send: logs it, passes the response data on, updates the server time
 * and marks the sent events in the event storage.
 */
internal class ParcelSendSuccessHandler(
    val postOffice: PostOffice,
    val parcel: StampedParcel
) : Consumer<Any> {
    override fun accept(response: Any) {
        // Throws ClassCastException if the response is not a ResponseModel.
        response as ResponseModel
        logger.logDebug("Event", "Parcel successfully sent", "Event Count" to parcel.events.size)
        postOffice.userIdProvider.setUserId(response.userId)
        postOffice.timeProvider.updateServerTime(response.timestamp)
        // Sent events are marked by their id and type pair.
        postOffice.storage.markAsSuccessfullySent(parcel.events.map { it.id to it.type })
    }
}
