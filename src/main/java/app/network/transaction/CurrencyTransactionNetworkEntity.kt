/*
 * Gson model of the currency nested in a transaction entry; its id is kept as a string, not an
 * Int.
 */
package app.network.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CurrencyTransactionNetworkEntity(
    @SerializedName("icon_path")
    @Expose
    val icon_path: String? = null,
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null
)
