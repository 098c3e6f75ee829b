/*
 * Maps one transaction record from JSON through Gson, with its currency nested as a
 * CurrencyTransactionModel.
 */
package app.transaction.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent keys leave nulls; description and id are
 * private, so outside code cannot read them.
 */
data class DataTransactionModel(
    @Expose
    @SerializedName("amount")
    val amount: Double? = null,
    @Expose
    @SerializedName("balance")
    val balance: Double? = null,
    @Expose
    @SerializedName("created_at")
    val created_at: String? = null,
    @Expose
    @SerializedName("currency")
    val currency: CurrencyTransactionModel? = null,
    @Expose
    @SerializedName("description")
    private val description: String? = null,
    @Expose
    @SerializedName("id")
    private val id: Int? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null
)
