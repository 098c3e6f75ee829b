/*
 * Wraps an auth reply: a nullable UserData and message plus a non-null status, compared and hashed
 * over all three fields.
 */
package app.auth.model

data class AuthModel(
    val data: UserData?,
    val message: String?,
    val status: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthModel) return false
        
        return data == other.data && message == other.message && status == other.status
    }

    override fun hashCode(): Int {
        // A null data or message contributes 0 to the hash.
        var result = data?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }
}
