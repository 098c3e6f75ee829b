/*
 * One province or city entry, an id with its name, equal when both match.
 */
package app.auth.model.address

data class DataProvinceCity(
    val id: Int,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataProvinceCity) return false
        
        return id == other.id && name == other.name
    }

    override fun hashCode(): Int {
        // For example, id 3 with name "a" gives 31*3+97 = 190.
        var result = id
        result = 31 * result + name.hashCode()
        return result
    }
}
