/*
 * A status and an optional message, mapped by Gson through the field annotations.
 */
package app.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The field target puts Expose and SerializedName on the backing fields, which Gson reads. Expose
 * only filters anything when Gson is set to exclude fields without it.
 */
data class SingleNotificationModel(
    @field:Expose
    @field:SerializedName("status")
    val status: String,
    @field:Expose
    @field:SerializedName("message")
    val message: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleNotificationModel) return false
        
        return status == other.status && message == other.message
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
