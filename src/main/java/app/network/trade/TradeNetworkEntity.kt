/*
 * Gson model of a trade list response: a status string and a list whose elements may be null.
 */
package app.network.trade

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TradeNetworkEntity(
    @SerializedName("data")
    @Expose
    val data: List<DataTradeNetworkEntity?>?,
    @SerializedName("status")
    @Expose
    val status: String?
)
