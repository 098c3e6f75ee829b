package ir.dorravo.stamps

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.messaging.stamp.Stamp

abstract class MapStamp : Stamp() {
    /**
     * The payload is built once, on the first toJson call, and reused by every later serialization
     * of this stamp.
     */
    val lazyMap = lazy {
        buildPayload()
    }

    abstract fun buildPayload(): Map<String, Any?>

    override fun toJson(moshi: Moshi, writer: JsonWriter) {
        // Each entry becomes a name and value of the object the caller has opened.
        val adapter = moshi.adapter(Any::class.java)
        lazyMap.value.forEach { (key, value) ->
            writer.name(key)
            adapter.toJson(writer, value)
        }
    }
}
