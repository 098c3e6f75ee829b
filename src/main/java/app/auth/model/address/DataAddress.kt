/*
 * Holds one user's address record with its verification flags and landline number. Equality and
 * hashing cover all eight fields.
 */
package app.auth.model.address

/**
 * city_id, postal_code and province_id are Any, so equality depends on the runtime type the
 * payload produced; 12 as an Int never equals "12".
 */
data class DataAddress(
    val address: String?,
    val address_verified: String?,
    val city_id: Any,
    val home_bill_path: String?,
    val landline_phone: Long,
    val landline_phone_verified: String?,
    val postal_code: Any,
    val province_id: Any
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataAddress) return false
        
        return address == other.address &&
               address_verified == other.address_verified &&
               city_id == other.city_id &&
               home_bill_path == other.home_bill_path &&
               landline_phone == other.landline_phone &&
               landline_phone_verified == other.landline_phone_verified &&
               postal_code == other.postal_code &&
               province_id == other.province_id
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (address_verified?.hashCode() ?: 0)
        // Non-null fields such as city_id and landline_phone are hashed directly; only the String?
        // fields fall back to 0.
        result = 31 * result + city_id.hashCode()
        result = 31 * result + (home_bill_path?.hashCode() ?: 0)
        result = 31 * result + landline_phone.hashCode()
        result = 31 * result + (landline_phone_verified?.hashCode() ?: 0)
        result = 31 * result + postal_code.hashCode()
        result = 31 * result + province_id.hashCode()
        return result
    }
}
