/*
 * Holds two optional extra values, each read and written under a JSON key that contains a space,
 * and both default to null.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExtrasModel(

    @Json(name = "events count")
    val eventsCount: Int? = null,

    @Json(name = "uses Proguard")
    val usesProguard: Boolean? = null

)
