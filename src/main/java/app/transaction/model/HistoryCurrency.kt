/*
 * Gson model of a currency's string id and name, either of which may be null.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HistoryCurrency(
    @Expose
    @SerializedName("id")
    val id: String?,
    @Expose
    @SerializedName("name")
    val name: String?
)
