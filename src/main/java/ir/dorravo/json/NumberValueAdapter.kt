package ir.dorravo.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Decides the type of output double parsed JSON, based on the
 * representation of the number in the JSON string.
 */
internal class NumberValueAdapter(private val adapter: JsonAdapter<Any>) : JsonAdapter<Any>() {

    /**
     * Non-number tokens, null included, go to the wrapped adapter unchanged.
     */
    override fun fromJson(reader: JsonReader): Any? {
        if (reader.peek() != JsonReader.Token.NUMBER) {
            return adapter.fromJson(reader)
        }

        val s = reader.nextString()

        // A dot picks the type: "2.5" becomes Double 2.5, while "42" becomes Long 42.
        return if (s.contains(".")) s.toDouble() else s.toLong()
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        return adapter.toJson(writer, value)
    }

}
