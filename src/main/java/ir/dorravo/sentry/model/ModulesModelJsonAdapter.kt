/*
 * Converts ModulesModel to and from a JSON object with one key, passing the value to a nullable
 * String adapter. Reading skips unrecognized keys and falls back to the default when the key is
 * missing. Writing always names the single key.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModulesModelJsonAdapter(moshi: Moshi) : JsonAdapter<ModulesModel>() {
    /**
     * Index 0 is the only recognized key, and selectName yields -1 for every other name.
     */
    private val options = JsonReader.Options.of("Metrix")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "metrixVersion")

    override fun toString(): String = "GeneratedJsonAdapter(ModulesModel)"

    override fun fromJson(reader: JsonReader): ModulesModel {
        var metrixVersion: String? = null
        // Records whether the key appeared, so an explicit null stays distinct from a missing key.
        var metrixVersion_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metrixVersion = nullableStringAdapter.fromJson(reader)
                    metrixVersion_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ModulesModel()
        // Because the default is null, a missing key and a null key both give a null version; for
        // example, {} yields ModulesModel(null).
        return result.copy(metrixVersion = if (metrixVersion_set) metrixVersion else result.metrixVersion)
    }

    override fun toJson(writer: JsonWriter, value_: ModulesModel?) {
        // A null model cannot be written directly and must be wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metrix")
        nullableStringAdapter.toJson(writer, value_.metrixVersion)
        writer.endObject()
    }
}
