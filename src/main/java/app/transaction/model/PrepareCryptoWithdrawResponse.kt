/*
 * Gson model of a reply with a status string, an optional message and a WithdrawData payload
 * holding an integer id.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrepareCryptoWithdrawResponse(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("data")
    val data: WithdrawData?,
    @Expose
    @SerializedName("message")
    val message: String?
)
