/*
 * Gson model of a transaction list response; both fields default to null, so an empty JSON object
 * yields nulls.
 */
package app.network.transaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionNetworkEntity(
    @SerializedName("data")
    @Expose
    val data: List<DataTransactionNetworkEntity?>? = null,
    @SerializedName("status")
    @Expose
    val status: String? = null
)
