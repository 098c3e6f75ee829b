/*
 * Wraps a response whose data object is parsed into DataNetworkEntity, beside status and message
 * strings.
 */
package verification.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthNetworkEntity(

    @Expose
    @SerializedName("data")
    var data: DataNetworkEntity?,

    @Expose
    @SerializedName("message")
    var message: String?,

    @Expose
    @SerializedName("status")
    var status: String?
)
