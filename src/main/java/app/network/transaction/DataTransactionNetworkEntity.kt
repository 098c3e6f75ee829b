/*
 * Gson model of one transaction, read from the data array of TransactionNetworkEntity, with its
 * currency nested as a CurrencyTransactionNetworkEntity.
 */
package app.network.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All values default to null, so missing keys stay null; amount and balance are parsed as Double,
 * unlike the string amount of a trade entry.
 */
data class DataTransactionNetworkEntity(
    @SerializedName("amount")
    @Expose
    val amount: Double? = null,
    @SerializedName("balance")
    @Expose
    val balance: Double? = null,
    @SerializedName("created_at")
    @Expose
    val created_at: String? = null,
    @SerializedName("currency")
    @Expose
    val currency: CurrencyTransactionNetworkEntity? = null,
    @SerializedName("description")
    @Expose
    val description: String? = null,
    @SerializedName("id")
    @Expose
    val id: Int? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null
)
