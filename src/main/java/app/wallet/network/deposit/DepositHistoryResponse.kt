/*
 * Gson model wrapping a deposit history response: a status string plus a list of HistoryData
 * records, which is null when the key is absent.
 */
package app.wallet.network.deposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DepositHistoryResponse(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("data")
    @Expose
    val data: List<HistoryData>?
)
