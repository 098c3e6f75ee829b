/*
 * Converts ExtrasModel to and from a JSON object. Keys are matched through a prebuilt options
 * table, and each value is handed to a nullable Int or Boolean adapter taken from the Moshi
 * instance. While reading, the adapter records which keys appeared so that absent keys fall back
 * to the constructor defaults. While writing, it always names both keys.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtrasModelJsonAdapter(moshi: Moshi) : JsonAdapter<ExtrasModel>() {
    /**
     * The order of this table fixes what selectName returns: 0 is the count and 1 is the flag, so
     * reordering it means changing the when branches too.
     */
    private val options = JsonReader.Options.of("events count",
            "uses Proguard")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "eventsCount")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "usesProguard")

    override fun toString(): String = "GeneratedJsonAdapter(ExtrasModel)"

    override fun fromJson(reader: JsonReader): ExtrasModel {
        var eventsCount: Int? = null
        var usesProguard: Boolean? = null
        // The _set flags tell a key that was given explicitly as null apart from a key that never
        // appeared; only a missing key keeps the default.
        var eventsCount_set = false
        var usesProguard_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options. If a key repeats, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    eventsCount = nullableIntAdapter.fromJson(reader)
                    eventsCount_set = true
                }
                1 -> {
                    usesProguard = nullableBooleanAdapter.fromJson(reader)
                    usesProguard_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input never make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A default instance supplies the values for missing keys. Both defaults are null, so
        // {"events count":3} gives eventsCount 3 and a null flag.
        val result = ExtrasModel()
        return result.copy(
                eventsCount = if (eventsCount_set) eventsCount else result.eventsCount,
                usesProguard = if (usesProguard_set) usesProguard else result.usesProguard)
    }

    override fun toJson(writer: JsonWriter, value_: ExtrasModel?) {
        // A null top-level model is rejected; callers that need to write nulls must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events count")
        // The name is always written first, and whether a null value is then emitted depends on
        // the writer's null-serialization setting.
        nullableIntAdapter.toJson(writer, value_.eventsCount)
        writer.name("uses Proguard")
        nullableBooleanAdapter.toJson(writer, value_.usesProguard)
        writer.endObject()
    }
}
