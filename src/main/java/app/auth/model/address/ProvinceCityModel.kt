/*
 * A status with an optional list of province or city entries.
 */
package app.auth.model.address

data class ProvinceCityModel(
    val data: List<DataProvinceCity>?,
    val status: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProvinceCityModel) return false
        
        return data == other.data && status == other.status
    }

    override fun hashCode(): Int {
        // List hashing and equality follow element order, so the same entries in another order
        // usually hash differently and never compare equal.
        var result = data?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        return result
    }
}
