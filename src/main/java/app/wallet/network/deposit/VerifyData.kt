/*
 * Gson model for a verification payload: a message and a tracking code, both nullable strings,
 * read through VerifyRialDepositResponse.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyData(
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("tracking_code")
    @Expose
    val tracking_code: String?
)
