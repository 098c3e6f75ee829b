package app.api.user

import verification.entity.AuthNetworkEntity
import okhttp3.RequestBody

/**
 * Tokens are passed bare and get the Bearer prefix in the implementation. RequestBody params and id
 * strings are forwarded unchanged.
 */
interface UserApi {
    suspend fun updateProfile(token: String, params: RequestBody): AuthNetworkEntity
    suspend fun fetchUserProfile(token: String, id: String): AuthNetworkEntity
    suspend fun fetchUserSettings(token: String, id: String): AuthNetworkEntity
    suspend fun uploadAvatar(token: String, params: RequestBody): AuthNetworkEntity
    suspend fun fetchUserContacts(token: String, id: String): AuthNetworkEntity
    suspend fun updateUserSettings(token: String, params: RequestBody): AuthNetworkEntity
    suspend fun fetchUserInfo(token: String): AuthNetworkEntity
    suspend fun fetchUserStatus(token: String): AuthNetworkEntity
}
