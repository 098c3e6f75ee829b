/*
 * Gson model for the verify-rial-deposit response: a status string plus VerifyData carrying the
 * message and tracking code, both nullable.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyRialDepositResponse(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("data")
    @Expose
    val data: VerifyData?
)
