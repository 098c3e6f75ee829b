/*
 * Implements UserApi as one-to-one pass-throughs to ExchangeApi's user, phone, email, identity
 * photo and personal information calls, each given "android" and 28 ahead of the token header.
 */
package app.api.user

import verification.entity.AuthNetworkEntity
import exchange.api.ExchangeApi
import okhttp3.RequestBody

class UserApiImpl(
    private val apiRetrofit: ExchangeApi
) : UserApi {
    override suspend fun updateProfile(token: String, params: RequestBody): AuthNetworkEntity {
        return apiRetrofit.submitPersonalInformation("android", 28, "Bearer $token", params)
    }

    /**
     * This method and fetchUserSettings both forward an id to phone calls: this one reaches
     * verifyPhone, and fetchUserSettings reaches sendPhoneVerification.
     */
    override suspend fun fetchUserProfile(token: String, id: String): AuthNetworkEntity {
        return apiRetrofit.verifyPhone("android", 28, "Bearer $token", id)
    }

    override suspend fun fetchUserSettings(token: String, id: String): AuthNetworkEntity {
        return apiRetrofit.sendPhoneVerification("android", 28, "Bearer $token", id)
    }

    override suspend fun uploadAvatar(token: String, params: RequestBody): AuthNetworkEntity {
        return apiRetrofit.submitIdentityPhoto("android", 28, "Bearer $token", params)
    }

    /**
     * Forwards the id to verifyEmail, while fetchUserInfo below calls sendEmailVerification with
     * the token alone.
     */
    override suspend fun fetchUserContacts(token: String, id:String): AuthNetworkEntity {
        return apiRetrofit.verifyEmail("android", 28, "Bearer $token", id)
    }

    override suspend fun updateUserSettings(token: String, params: RequestBody): AuthNetworkEntity {
        return apiRetrofit.updateUser("android", 28, "Bearer $token", params)
    }

    override suspend fun fetchUserInfo(token: String): AuthNetworkEntity {
        return apiRetrofit.sendEmailVerification("android", 28, "Bearer $token")
    }

    /**
     * Reads the user through getUser; like every method here it adds no caching, retries or error
     * handling, so failures from ExchangeApi surface to the caller.
     */
    override suspend fun fetchUserStatus(token: String): AuthNetworkEntity {
        return apiRetrofit.getUser("android", 28, "Bearer $token")
    }
}
