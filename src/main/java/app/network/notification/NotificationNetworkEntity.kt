/*
 * Maps one page of notifications: the items plus the page, per_page, total_pages and total_records
 * counts from the same response.
 */
package app.network.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The four counts are Int, so missing keys read as 0 under Gson reflection; data may be null.
 */
data class NotificationNetworkEntity(
    @Expose
    @SerializedName("data")
    var data: List<DataNotificationNetworkEntity?>?,
    @Expose
    @SerializedName("page")
    var page: Int,
    @Expose
    @SerializedName("per_page")
    var per_page: Int,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("total_pages")
    var total_pages: Int,
    @Expose
    @SerializedName("total_records")
    var total_records: Int
)
