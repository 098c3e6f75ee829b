/*
 * Maps a reply that carries only a status and a message, both nullable, with no data payload.
 */
package app.network.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SingleNotificationNetworkEntity(
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("message")
    var message: String?
)
