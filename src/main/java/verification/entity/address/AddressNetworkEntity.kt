/*
 * Wraps an address response, with data parsed into DataAddressNetworkEntity beside status and
 * message, each null when absent.
 */
package verification.entity.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressNetworkEntity(

    @Expose
    @SerializedName("data")
    var data: DataAddressNetworkEntity? = null,

    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null
)
