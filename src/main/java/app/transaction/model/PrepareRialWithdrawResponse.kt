/*
 * Same shape as the crypto prepare reply, except that its data payload is a DataId, whose toString
 * prints Data(id=…).
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrepareRialWithdrawResponse(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("data")
    val data: DataId?,
    @Expose
    @SerializedName("message")
    val message: String?
)
