/*
 * Wraps a market response as a status plus a Data list; the list and its items may be null.
 */
package app.network.market

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MarketNetworkEntity(
    @Expose
    @SerializedName("data")
    var `data`: List<Data?>?,
    @Expose
    @SerializedName("status")
    var status: String?
)
