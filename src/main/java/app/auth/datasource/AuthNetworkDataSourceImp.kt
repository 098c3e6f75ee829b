/*
 * Implements the auth network calls by sending each one to a single UserApi endpoint and running
 * the response through AddressMapper.mapAddress to get an AuthModel. Every method is a one-line
 * delegation with no state, caching, retries or error handling of its own, so exceptions from the
 * API or the mapper reach the caller unchanged.
 */
package app.auth.datasource

import app.api.user.UserApi
import app.auth.model.AuthModel
import app.data.network.mapper.account.AddressMapper
import okhttp3.RequestBody

class AuthNetworkDataSourceImp(
    private val authRetrofitService: UserApi,
    private val authNetworkMapper: AddressMapper
) : AuthNetworkDataSource {

    /**
     * The token and body go to updateProfile exactly as received.
     */
    override suspend fun identityCardVerification(
        token: String, addressRequest: RequestBody
    ): AuthModel {
        return authNetworkMapper.mapAddress(authRetrofitService.updateProfile(token, addressRequest))
    }

    /**
     * Both mobile calls pass the mobile string as the second argument. This one calls
     * fetchUserProfile, and sendMobile calls fetchUserSettings.
     */
    override suspend fun mobileVerification(token: String, mobile: String): AuthModel {
        return authNetworkMapper.mapAddress(authRetrofitService.fetchUserProfile(token, mobile))
    }

    override suspend fun sendMobile(token: String, mobile: String): AuthModel {
        return authNetworkMapper.mapAddress(authRetrofitService.fetchUserSettings(token, mobile))
    }

    override suspend fun identityPhotoVerification(
        token: String, addressRequest: RequestBody
    ): AuthModel {
        return authNetworkMapper.mapAddress(authRetrofitService.uploadAvatar(token, addressRequest))
    }

    override suspend fun emailVerification(token: String, email: String): AuthModel {
        return authNetworkMapper.mapAddress(authRetrofitService.fetchUserContacts(token, email))
    }

    /**
     * The RequestBody goes untouched to updateUserSettings.
     */
    override suspend fun restPassword(token: String, addressRequest: RequestBody): AuthModel {
        return authNetworkMapper.mapAddress(
            authRetrofitService.updateUserSettings(
                token, addressRequest
            )
        )
    }

    /**
     * This is the only call without a token: fetchUserInfo gets just the email.
     */
    override suspend fun sendEmail(email: String): AuthModel {
        return authNetworkMapper.mapAddress(authRetrofitService.fetchUserInfo(email))
    }

    override suspend fun getUser(token: String): AuthModel {
        return authNetworkMapper.mapAddress(authRetrofitService.fetchUserStatus(token))
    }
}
