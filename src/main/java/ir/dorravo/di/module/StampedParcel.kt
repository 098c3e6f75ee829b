package ir.dorravo.di.module

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.model.EngagementEvent
import ir.dorravo.messaging.stamp.Stamp

/**
 * An [EngagementEvent] with additional meta data fields gathered via [Stamp]s.
 * Each stamp is written as an object under the "metaData" key, named by its stamp type.
 *
 * @property[stamps] list of [Stamp] objects. Each stamp is an object holding a JSON-able field
 */
internal class StampedParcel(
    parcel: EngagementEvent,
    val stamps: List<Stamp>,
) : EngagementEvent(parcel.id, parcel.events) {

    override fun writeTo(moshi: Moshi, writer: JsonWriter) {
        // Base fields come first. metaData then follows as another name in the same enclosing
        // object.
        super.writeTo(moshi, writer)
        writer.name("metaData")
        writer.beginObject()
        stamps.forEach {
            // Two stamps with the same stamp type would write duplicate names here.
            writer.name(it.stampType.stampName)
            writer.beginObject()
            it.toJson(moshi, writer)
            writer.endObject()
        }
        writer.endObject()
    }
}
