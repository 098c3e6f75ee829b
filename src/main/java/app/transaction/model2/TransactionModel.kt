/*
 * Maps the top-level transaction response from JSON through Gson.
 */
package app.transaction.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is a mutable list of DataTransactionModel records; status is private, so outside code
 * cannot read it.
 */
data class TransactionModel(
    @Expose
    @SerializedName("data")
    val data: MutableList<DataTransactionModel>? = null,
    @Expose
    @SerializedName("status")
    private val status: String? = null
)
