/*
 * Gson model holding one nullable url string, the payload of PrepareRialDepositResponse.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrepareData(
    @SerializedName("url")
    @Expose
    val url: String?
)
