/*
 * Wraps an address reply: a required DataAddress, a status and an optional message, equal and
 * hashed over all three.
 */
package app.auth.model.address

data class AddressModel(
    val data: DataAddress,
    val status: String,
    val message: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressModel) return false
        
        return data == other.data && status == other.status && message == other.message
    }

    override fun hashCode(): Int {
        // data is non-null, so its hash is taken directly with no zero fallback.
        var result = data.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
