/*
 * Holds a user's profile values and verification flags, parsed by Gson from the data object of
 * AuthNetworkEntity.
 */
package verification.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call;
 * keys absent from the JSON therefore keep these defaults, while an explicit JSON null still sets
 * null. Fields typed Any? take whatever Gson reads: a JSON string stays a String, a number becomes
 * a Double, an object a map. A missing total_volume reads as Long.MIN_VALUE and a missing
 * transaction_fee as Double.MIN_VALUE, which is the smallest positive double, not a negative
 * value.
 */
data class DataNetworkEntity(

    @Expose
    @SerializedName("address_verified")
    val addressVerified: String? = null,

    @Expose
    @SerializedName("bank_verified")
    val bankVerified: String? = null,

    @Expose
    @SerializedName("birthday")
    val birthday: Any? = null,

    @Expose
    @SerializedName("email")
    val email: String? = null,

    @Expose
    @SerializedName("email_verified")
    val emailVerified: String? = null,

    @Expose
    @SerializedName("first_name")
    val firstName: Any? = null,

    @Expose
    @SerializedName("gender")
    val gender: Any? = null,

    @Expose
    @SerializedName("identity_card_verified")
    val identityCardVerified: String? = null,

    @Expose
    @SerializedName("identity_verified")
    val identityVerified: String? = null,

    @Expose
    @SerializedName("landline_phone_verified")
    val landlinePhoneVerified: String? = null,

    @Expose
    @SerializedName("last_name")
    val lastName: Any? = null,

    @Expose
    @SerializedName("national_id")
    val nationalId: Any? = null,

    @Expose
    @SerializedName("phone")
    val phone: Any? = null,

    @Expose
    @SerializedName("phone_verified")
    val phoneVerified: String? = null,

    @Expose
    @SerializedName("total_volume")
    val totalVolume: Long? = Long.MIN_VALUE,

    @Expose
    @SerializedName("transaction_fee")
    val transactionFee: Double? = Double.MIN_VALUE,

    @Expose
    @SerializedName("user_level")
    val userLevel: String? = null,

    @Expose
    @SerializedName("national_id_image")
    val nationalIdImage: Any? = null
)
