/*
 * Wraps a response whose data is a list of id and name entries parsed into
 * DataProvinceCityNetworkEntity, beside status and message strings.
 */
package verification.entity.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvinceCityNetworkEntity(

    @Expose
    @SerializedName("data")
    var data: List<DataProvinceCityNetworkEntity>? = null,

    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null
)
