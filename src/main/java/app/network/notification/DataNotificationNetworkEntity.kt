/*
 * Maps one notification from JSON; created_at is kept as a raw, unparsed string.
 */
package app.network.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * id and is_read are non-null primitives, so under Gson reflection a missing key leaves them 0 and
 * false.
 */
data class DataNotificationNetworkEntity(
    @Expose
    @SerializedName("created_at")
    var created_at: String?,
    @Expose
    @SerializedName("id")
    var id: Int,
    @Expose
    @SerializedName("is_read")
    var is_read: Boolean,
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("title")
    var title: String?
)
