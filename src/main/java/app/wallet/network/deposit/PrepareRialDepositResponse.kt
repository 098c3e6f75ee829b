/*
 * Gson model for the prepare-rial-deposit response: a status string plus PrepareData carrying the
 * url, both nullable.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrepareRialDepositResponse(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("data")
    @Expose
    val data: PrepareData?
)
