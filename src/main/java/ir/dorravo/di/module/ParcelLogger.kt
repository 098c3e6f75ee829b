/*
 * Serialises a parcel with the post office's parcel adapter only for a debug log line that records
 * its JSON, its length and its id.
 */
package ir.dorravo.di.module

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.internal.log.logger

/**
 * Logs the parcel before it is sent to the server
 */
internal class ParcelLogger(
    val postOffice: PostOffice
) : Consumer<Any> {
    override fun accept(parcel: Any) {
        // Any argument that is not a StampedParcel throws ClassCastException here.
        parcel as StampedParcel
        val parcelJson = postOffice.parcelAdapter.value.toJson(parcel)
        logger.logDebug(
            "Event", "Sending parcel", "Parcel" to parcelJson, "Size" to parcelJson.length,
            "Id" to parcel.id
        )
    }
}
