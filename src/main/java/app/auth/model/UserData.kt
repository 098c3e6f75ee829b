/*
 * Holds a user's profile and verification flags. Every field is nullable with a null default, so
 * partial payloads still build. Equality, hashing and the text form all cover the same eighteen
 * fields in declaration order.
 */
package app.auth.model

/**
 * Fields typed Any? compare by their runtime equals, so a phone held as the number 5 never equals
 * one held as the string "5".
 */
data class UserData(
    val address_verified: String? = null,
    val bank_verified: String? = null,
    val birthday: Any? = null,
    val email: String? = null,
    val email_verified: String? = null,
    val first_name: Any? = null,
    val gender: Any? = null,
    val identity_card_verified: String? = null,
    val identity_verified: String? = null,
    val landline_phone_verified: String? = null,
    val last_name: Any? = null,
    val national_id: Any? = null,
    val phone: Any? = null,
    val phone_verified: String? = null,
    val total_volume: Long? = null,
    val transaction_fee: Double? = null,
    val user_level: String? = null,
    val national_id_image: Any? = null,
) {
    /**
     * Two instances are equal only when every field matches. Any new constructor field must be
     * added here and to hashCode so that equal objects keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserData) return false
        
        // The cast on transaction_fee makes that comparison call Double.equals instead of IEEE
        // equality. As a result, NaN equals NaN and 0.0 differs from -0.0, which agrees with
        // Double.hashCode below.
        return address_verified == other.address_verified &&
               bank_verified == other.bank_verified &&
               birthday == other.birthday &&
               email == other.email &&
               email_verified == other.email_verified &&
               first_name == other.first_name &&
               gender == other.gender &&
               identity_card_verified == other.identity_card_verified &&
               identity_verified == other.identity_verified &&
               landline_phone_verified == other.landline_phone_verified &&
               last_name == other.last_name &&
               national_id == other.national_id &&
               phone == other.phone &&
               phone_verified == other.phone_verified &&
               total_volume == other.total_volume &&
               (transaction_fee as Any?) == other.transaction_fee &&
               user_level == other.user_level &&
               national_id_image == other.national_id_image
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with nulls counting 0. For
        // example, a first hash of 2 followed by 5 gives 31*2+5 = 67.
        var result = address_verified?.hashCode() ?: 0
        result = 31 * result + (bank_verified?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (email_verified?.hashCode() ?: 0)
        result = 31 * result + (first_name?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (identity_card_verified?.hashCode() ?: 0)
        result = 31 * result + (identity_verified?.hashCode() ?: 0)
        result = 31 * result + (landline_phone_verified?.hashCode() ?: 0)
        result = 31 * result + (last_name?.hashCode() ?: 0)
        result = 31 * result + (national_id?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (phone_verified?.hashCode() ?: 0)
        result = 31 * result + (total_volume?.hashCode() ?: 0)
        // Double.hashCode mixes the value's bits, so it agrees with the equals rule used for
        // transaction_fee.
        result = 31 * result + (transaction_fee?.hashCode() ?: 0)
        result = 31 * result + (user_level?.hashCode() ?: 0)
        result = 31 * result + (national_id_image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Every field is listed by its property name, and a null value prints as "null".
        return "Data(address_verified=$address_verified, bank_verified=$bank_verified, birthday=$birthday, " +
               "email=$email, email_verified=$email_verified, first_name=$first_name, gender=$gender, " +
               "identity_card_verified=$identity_card_verified, identity_verified=$identity_verified, " +
               "landline_phone_verified=$landline_phone_verified, last_name=$last_name, national_id=$national_id, " +
               "phone=$phone, phone_verified=$phone_verified, total_volume=$total_volume, " +
               "transaction_fee=$transaction_fee, user_level=$user_level, national_id_image=$national_id_image)"
    }
}
