package ir.dorravo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ir.dorravo.di.module.ParcelEvent

/**
 * A batch of events sent to the server in one request, under a random id.
 */
internal open class EngagementEvent(val id: String, val events: List<ParcelEvent>) {

    /**
     * Writes the fields as names and values of the object the caller has opened.
     */
    open fun writeTo(moshi: Moshi, writer: JsonWriter) {
        writer.name("id").value(id)
        writer.name("events")
        moshi.adapter<List<ParcelEvent>>(Types.newParameterizedType(List::class.java, ParcelEvent::class.java))
            .toJson(writer, events)
    }

    /**
     * Writes an event, with whatever its subclass adds, as one object. Events are only sent, never
     * read.
     */
    class MessageAdapter(private val moshi: Moshi) : JsonAdapter<EngagementEvent>() {
        override fun fromJson(reader: JsonReader): EngagementEvent =
            throw UnsupportedOperationException("Engagement events are not read")

        override fun toJson(writer: JsonWriter, value: EngagementEvent?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            value.writeTo(moshi, writer)
            writer.endObject()
        }
    }
}
