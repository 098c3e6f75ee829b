/*
 * Gson model of a reply that carries only a status string and a message, both nullable.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyCryptoWithdrawResponse(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?
)
