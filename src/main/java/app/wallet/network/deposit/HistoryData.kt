/*
 * Gson model for one deposit history entry: its HistoryCurrency, the amount as an exact
 * BigDecimal, tracking code, status and creation time, kept as the raw created_at string; the
 * snake_case property names match the JSON keys.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HistoryData(
    @SerializedName("currency")
    @Expose
    val currency: HistoryCurrency?,
    @SerializedName("amount")
    @Expose
    val amount: BigDecimal?,
    @SerializedName("tracking_code")
    @Expose
    val tracking_code: String?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("created_at")
    @Expose
    val created_at: String?
)
