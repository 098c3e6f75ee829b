/*
 * withSubtype registers labels against subtypes. create() returns an adapter only for the base
 * type itself. When reading, the adapter uses an object's label to choose the subtype's adapter;
 * when writing, it adds the label to the subtype's fields.
 */
package ir.dorravo.utils.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads and writes a base type as whichever registered subtype a JSON object is: the subtype's
 * label is kept under labelKey in the same object.
 */
class RuntimeJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
) : JsonAdapter.Factory {
    private val subtypes = mutableMapOf<String, Class<out T>>()

    /**
     * The map keeps insertion order, so a class registered under two labels is written with the
     * first label. A label registered twice keeps only the last class.
     */
    fun withSubtype(subtype: Class<out T>, label: String): RuntimeJsonAdapterFactory<T> {
        subtypes[label] = subtype
        return this
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only the exact base type without qualifiers matches; the subtype adapters below are
        // looked up as different types.
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val value = reader.readJsonValue() as? Map<*, *> ?: return null
                // A missing label reads as null and throws, just as an unknown label does.
                // Anything that is not a JSON object, null included, reads as null.
                val subtype = subtypes[value[labelKey]]
                    ?: throw JsonDataException("Unknown $labelKey ${value[labelKey]} of ${baseType.simpleName}")
                return moshi.adapter(subtype).fromJsonValue(value)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                val label = subtypes.entries.firstOrNull { it.value == value.javaClass }?.key
                    ?: throw IllegalArgumentException("${value.javaClass} is not a registered ${baseType.simpleName}")
                val fields = moshi.adapter(value.javaClass).toJsonValue(value) as Map<*, *>
                // The label is added after the subtype's fields, so it replaces any field of the
                // same name.
                moshi.adapter(Any::class.java).toJson(writer, fields + (labelKey to label))
            }
        }
    }

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, labelKey: String) = RuntimeJsonAdapterFactory(baseType, labelKey)
    }
}
