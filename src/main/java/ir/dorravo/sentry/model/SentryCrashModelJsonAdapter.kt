/*
 * Converts SentryCrashModel to and from JSON by handing each of its seven properties to a per-type
 * adapter fetched once from Moshi in the constructor. Reading matches each key against a fixed
 * option table whose position picks the target field, and builds the result only after the closing
 * brace. Writing emits the same seven keys in a fixed order. The exception list travels under the
 * key "sentry.interfaces.Exception", not under its property name.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SentryCrashModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SentryCrashModel>() {
    /**
     * Each key's position is its branch number in fromJson, so inserting or reordering a key
     * changes which field every later key fills; index 6 feeds the exception property.
     */
    private val options = JsonReader.Options.of(
        "message",
        "release",
        "modules",
        "contexts",
        "tags",
        "extra",
        "sentry.interfaces.Exception",
    )
    /**
     * This one String adapter serves both message and release; the last argument only labels
     * Moshi's lookup errors and does not affect parsing.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "message"
    )
    private val nullableModulesModelAdapter =
        moshi.adapter<ModulesModel?>(ModulesModel::class.java, emptySet(), "modules")
    private val nullableContextModelAdapter =
        moshi.adapter<ContextModel?>(ContextModel::class.java, emptySet(), "contexts")
    private val nullableTagsModelAdapter =
        moshi.adapter<TagsModel?>(TagsModel::class.java, emptySet(), "tags")
    private val nullableExtrasModelAdapter =
        moshi.adapter<ExtrasModel?>(ExtrasModel::class.java, emptySet(), "extra")
    /**
     * The list is requested as a parameterized type so that Moshi returns a list adapter that
     * reads each element with the ExceptionModel adapter.
     */
    private val nullableListOfExceptionModelAdapter = moshi.adapter<List<ExceptionModel>?>(
        Types.newParameterizedType(List::class.java, ExceptionModel::class.java),
        emptySet(),
        "exception"
    )

    /**
     * A Set flag records that its key appeared, even with a JSON null; because the starting
     * instance holds nulls everywhere, an absent key and an explicit null both end as null. For
     * {"release":"1.2","foo":1}, release becomes "1.2", foo is skipped and the other six fields
     * are null. A repeated key overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): SentryCrashModel {
        var message: String? = null
        var release: String? = null
        var modules: ModulesModel? = null
        var contexts: ContextModel? = null
        var tags: TagsModel? = null
        var extra: ExtrasModel? = null
        var exception: List<ExceptionModel>? = null
        var messageSet = false
        var releaseSet = false
        var modulesSet = false
        var contextsSet = false
        var tagsSet = false
        var extraSet = false
        var exceptionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }

                1 -> {
                    release = nullableStringAdapter.fromJson(reader)
                    releaseSet = true
                }

                2 -> {
                    modules = nullableModulesModelAdapter.fromJson(reader)
                    modulesSet = true
                }

                3 -> {
                    contexts = nullableContextModelAdapter.fromJson(reader)
                    contextsSet = true
                }

                4 -> {
                    tags = nullableTagsModelAdapter.fromJson(reader)
                    tagsSet = true
                }

                5 -> {
                    extra = nullableExtrasModelAdapter.fromJson(reader)
                    extraSet = true
                }

                6 -> {
                    exception = nullableListOfExceptionModelAdapter.fromJson(reader)
                    exceptionSet = true
                }

                -1 -> {
                    // selectName returns -1 for names outside the table; both the name and its
                    // whole value, nested content included, must be consumed before the loop can
                    // read the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = SentryCrashModel(null, null, null, null, null, null, null)
        return result.copy(
            message = if (messageSet) message else result.message,
            release = if (releaseSet) release else result.release,
            modules = if (modulesSet) modules else result.modules,
            contexts = if (contextsSet) contexts else result.contexts,
            tags = if (tagsSet) tags else result.tags,
            extra = if (extraSet) extra else result.extra,
            exception = if (exceptionSet) exception else result.exception
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SentryCrashModel?,
    ) {
        // The field adapters accept nulls, but the object itself must not be null; callers that
        // need that wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; whether it then shows up as a JSON
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("release")
        nullableStringAdapter.toJson(writer, value_.release)
        writer.name("modules")
        nullableModulesModelAdapter.toJson(writer, value_.modules)
        writer.name("contexts")
        nullableContextModelAdapter.toJson(writer, value_.contexts)
        writer.name("tags")
        nullableTagsModelAdapter.toJson(writer, value_.tags)
        writer.name("extra")
        nullableExtrasModelAdapter.toJson(writer, value_.extra)
        writer.name("sentry.interfaces.Exception")
        nullableListOfExceptionModelAdapter.toJson(writer, value_.exception)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SentryCrashModel").append(')')
    }
}
