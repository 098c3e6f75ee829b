/*
 * Reads and writes TagsModel as a flat JSON object through three shared adapters, one each for
 * strings, ints and booleans, fetched once from Moshi. Several keys differ from the property
 * names: "app" fills packageName, "engine" fills engineName and "os.rooted" fills rooted. fromJson
 * gathers values and presence flags while scanning, then lays them over a default TagsModel;
 * toJson writes all eleven keys in table order.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TagsModelJsonAdapter(moshi: Moshi) : JsonAdapter<TagsModel>() {
    /**
     * Each key's position is its branch number in fromJson; toJson writes the same names but does
     * not read this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand",
        "app",
        "engine",
        "targetSDKVersion",
        "minSDKVersion",
        "environment",
        "level",
        "os",
        "os.rooted",
        "sessionNumber",
        "attributed"
    )
    /**
     * Reused for brand, app, engine, environment, level and os; the name argument only labels
     * lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        kotlin.String::class.java, emptySet(), "brand"
    )
    /**
     * The boxed Integer type is asked for because Moshi's adapter for primitive int rejects JSON
     * null while this one yields null; it is shared by targetSDKVersion, minSDKVersion and
     * sessionNumber.
     */
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> = moshi.adapter(
        kotlin.Int::class.javaObjectType, emptySet(), "targetSDKVersion"
    )
    /**
     * Shared by os.rooted and attributed, boxed for the same null handling as the Int adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rooted")

    /**
     * A value of the wrong JSON type, such as true under "sessionNumber", makes its field adapter
     * throw and the whole read fails.
     */
    override fun fromJson(reader: JsonReader): TagsModel {
        var brand: kotlin.String? = null
        var app: kotlin.String? = null
        var engine: kotlin.String? = null
        var targetSDKVersion: kotlin.Int? = null
        var minSDKVersion: kotlin.Int? = null
        var environment: kotlin.String? = null
        var level: kotlin.String? = null
        var os: kotlin.String? = null
        var rooted: kotlin.Boolean? = null
        var sessionNumber: kotlin.Int? = null
        var attributed: kotlin.Boolean? = null
        // The Set flags separate an absent key from one present with JSON null: absent keeps the
        // constructor default, a present null replaces it. With today's all-null defaults both
        // give null, but if brand defaulted to "x", {} would give "x" and {"brand":null} would
        // give null.
        var brandSet = false
        var appSet = false
        var engineSet = false
        var targetSDKVersionSet = false
        var minSDKVersionSet = false
        var environmentSet = false
        var levelSet = false
        var osSet = false
        var rootedSet = false
        var sessionNumberSet = false
        var attributedSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    brandSet = true
                }

                1 -> {
                    app = nullableStringAdapter.fromJson(reader)
                    appSet = true
                }

                2 -> {
                    engine = nullableStringAdapter.fromJson(reader)
                    engineSet = true
                }

                3 -> {
                    targetSDKVersion = nullableIntAdapter.fromJson(reader)
                    targetSDKVersionSet = true
                }

                4 -> {
                    minSDKVersion = nullableIntAdapter.fromJson(reader)
                    minSDKVersionSet = true
                }

                5 -> {
                    environment = nullableStringAdapter.fromJson(reader)
                    environmentSet = true
                }

                6 -> {
                    level = nullableStringAdapter.fromJson(reader)
                    levelSet = true
                }

                7 -> {
                    os = nullableStringAdapter.fromJson(reader)
                    osSet = true
                }

                8 -> {
                    rooted = nullableBooleanAdapter.fromJson(reader)
                    rootedSet = true
                }

                9 -> {
                    sessionNumber = nullableIntAdapter.fromJson(reader)
                    sessionNumberSet = true
                }

                10 -> {
                    attributed = nullableBooleanAdapter.fromJson(reader)
                    attributedSet = true
                }

                -1 -> {
                    // Matching is exact, so a key such as "Brand" lands here and its value is
                    // thrown away.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // TagsModel() takes every constructor default, so copy changes only the fields whose keys
        // were seen.
        val result = TagsModel()
        return result.copy(
            brand = if (brandSet) brand else result.brand,
            packageName = if (appSet) app else result.packageName,
            engineName = if (engineSet) engine else result.engineName,
            targetSDKVersion = if (targetSDKVersionSet) targetSDKVersion else result.targetSDKVersion,
            minSDKVersion = if (minSDKVersionSet) minSDKVersion else result.minSDKVersion,
            environment = if (environmentSet) environment else result.environment,
            level = if (levelSet) level else result.level,
            os = if (osSet) os else result.os,
            rooted = if (rootedSet) rooted else result.rooted,
            sessionNumber = if (sessionNumberSet) sessionNumber else result.sessionNumber,
            attributed = if (attributedSet) attributed else result.attributed
        )
    }

    /**
     * Nulls inside the model go through the nullable adapters, but a null model is refused; wrap
     * with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: TagsModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        // packageName and engineName go out as "app" and "engine", the keys fromJson reads, so a
        // written object reads back into the same fields.
        writer.name("app")
        nullableStringAdapter.toJson(writer, value.packageName)
        writer.name("engine")
        nullableStringAdapter.toJson(writer, value.engineName)
        writer.name("targetSDKVersion")
        nullableIntAdapter.toJson(writer, value.targetSDKVersion)
        writer.name("minSDKVersion")
        nullableIntAdapter.toJson(writer, value.minSDKVersion)
        writer.name("environment")
        nullableStringAdapter.toJson(writer, value.environment)
        writer.name("level")
        nullableStringAdapter.toJson(writer, value.level)
        writer.name("os")
        nullableStringAdapter.toJson(writer, value.os)
        writer.name("os.rooted")
        nullableBooleanAdapter.toJson(writer, value.rooted)
        writer.name("sessionNumber")
        nullableIntAdapter.toJson(writer, value.sessionNumber)
        writer.name("attributed")
        nullableBooleanAdapter.toJson(writer, value.attributed)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("TagsModel").append(')')
        }
    }
}
