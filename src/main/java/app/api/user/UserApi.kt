package app.api.user

import verification.entity.AuthNetworkEntity
import k0.c0_2

/**
 * Tokens are passed bare and get the Bearer prefix in the implementation. c0_2 params and id
 * strings are forwarded unchanged.
 */
interface UserApi {
    suspend fun updateProfile(token: String, params: c0_2): AuthNetworkEntity
    suspend fun fetchUserProfile(token: String, id: String): AuthNetworkEntity
    suspend fun fetchUserSettings(token: String, id: String): AuthNetworkEntity
    suspend fun uploadAvatar(token: String, params: c0_2): AuthNetworkEntity
    suspend fun fetchUserContacts(token: String, id: String): AuthNetworkEntity
    suspend fun updateUserSettings(token: String, params: c0_2): AuthNetworkEntity
    suspend fun fetchUserInfo(token: String): AuthNetworkEntity
    suspend fun fetchUserStatus(token: String): AuthNetworkEntity
}
