/*
 * Gson model for the currency attached to a history record: an id and a name, both nullable
 * strings.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HistoryCurrency(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("name")
    @Expose
    val name: String?
)
