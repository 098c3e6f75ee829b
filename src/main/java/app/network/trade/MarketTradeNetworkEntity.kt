/*
 * Gson model of the market, an id and a name, nested inside each trade entry.
 */
package app.network.trade

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MarketTradeNetworkEntity(
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null
)
