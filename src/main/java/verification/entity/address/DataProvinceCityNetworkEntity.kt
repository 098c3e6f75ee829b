/*
 * Holds one id and name pair, an element of ProvinceCityNetworkEntity's list.
 */
package verification.entity.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing id reads as 0.
 */
data class DataProvinceCityNetworkEntity(

    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("name")
    var name: String? = null
)
