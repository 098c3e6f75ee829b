/*
 * Gson model of a reply carrying only a nullable status string and a nullable message.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyRialWithdrawResponse(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?
)
