/*
 * Holds a user's address, its verification flags and the path of a home bill from an address
 * response.
 */
package verification.entity.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson fills a no-argument instance and a missing landline_phone
 * reads as 0; province, city and postal code are Any?, so a JSON number yields a Double and a
 * string a String.
 */
data class DataAddressNetworkEntity(

    @Expose
    @SerializedName("address")
    var address: String? = null,

    @Expose
    @SerializedName("address_verified")
    var addressVerified: String? = null,

    @Expose
    @SerializedName("city_id")
    var cityId: Any? = null,

    @Expose
    @SerializedName("home_bill_path")
    var homeBillPath: String? = null,

    @Expose
    @SerializedName("landline_phone")
    var landlinePhone: Long = 0L,

    @Expose
    @SerializedName("landline_phone_verified")
    var landlinePhoneVerified: String? = null,

    @Expose
    @SerializedName("postal_code")
    var postalCode: Any? = null,

    @Expose
    @SerializedName("province_id")
    var provinceId: Any? = null
)
