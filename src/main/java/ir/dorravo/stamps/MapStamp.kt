package ir.dorravo.stamps

import android.support.v4.media.session.MediaSessionCompat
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
        MediaSessionCompat.i(moshi, writer, lazyMap.value)
    }
}
