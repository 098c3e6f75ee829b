package ir.dorravo.messaging.stamp

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Meta data sent with each parcel, under the name of its stamp type.
 */
abstract class Stamp {
    abstract val stampType: StampType

    /**
     * Writes the stamp's fields as names and values of the object the caller has opened.
     */
    abstract fun toJson(moshi: Moshi, writer: JsonWriter)
}
