/*
 * Carries one optional version string under a single JSON key, and it defaults to null.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ModulesModel(

    @Json(name = "Metrix")
    val metrixVersion: String? = null

)
