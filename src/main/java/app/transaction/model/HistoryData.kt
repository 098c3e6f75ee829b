/*
 * Gson model of one history entry: a currency, a BigDecimal amount and fee, a wallet and tag, a
 * message, a tracking code, a status and a creation time kept as a raw string. Every field is
 * nullable, so a key absent from the JSON leaves null instead of failing the parse.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HistoryData(
    @Expose
    @SerializedName("currency")
    val currency: HistoryCurrency?,
    @Expose
    @SerializedName("amount")
    val amount: BigDecimal?,
    @Expose
    @SerializedName("fee")
    val fee: BigDecimal?,
    @Expose
    @SerializedName("wallet")
    val wallet: String?,
    @Expose
    @SerializedName("tag")
    val tag: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("tracking_code")
    val trackingCode: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("created_at")
    val createdAt: String?
) {
    /**
     * Prints the snake_case JSON key names, such as tracking_code, instead of the Kotlin property
     * names.
     */
    override fun toString(): String =
        "HistoryData(currency=$currency, amount=$amount, fee=$fee, wallet=$wallet, tag=$tag, " +
            "message=$message, tracking_code=$trackingCode, status=$status, created_at=$createdAt)"
}
