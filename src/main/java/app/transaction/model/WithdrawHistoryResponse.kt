/*
 * Gson model of a status plus a nullable list of HistoryData entries, one per history record.
 */
package app.transaction.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WithdrawHistoryResponse(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("data")
    val data: List<HistoryData>?
)
