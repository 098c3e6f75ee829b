/*
 * Maps one market entry from JSON. The base and quote currencies nest as BaseCurrency and
 * QuoteCurrency objects. Prices and volume parse into BigDecimal, which keeps exact decimal
 * digits, while day_change_percent stays a Double.
 */
package app.network.market

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Under Gson reflection, a missing day_change_percent, id or liked_by_user is left at 0, 0 or
 * false rather than failing.
 */
data class Data(
    @Expose
    @SerializedName("base_currency")
    var base_currency: BaseCurrency?,
    @Expose
    @SerializedName("day_change_percent")
    var day_change_percent: Double,
    @Expose
    @SerializedName("id")
    var id: Int,
    @Expose
    @SerializedName("last_price")
    var last_price: BigDecimal?,
    @Expose
    @SerializedName("last_volume")
    var last_volume: BigDecimal?,
    @Expose
    @SerializedName("max_price")
    var max_price: BigDecimal?,
    @Expose
    @SerializedName("min_price")
    var min_price: BigDecimal?,
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("quote_currency")
    var quote_currency: QuoteCurrency?,
    @Expose
    @SerializedName("tradingview_symbol")
    var tradingview_symbol: String?,
    @Expose
    @SerializedName("liked_by_user")
    var liked_by_user : Boolean
)
