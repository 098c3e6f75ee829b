/*
 * Declares the suspending network calls for the auth flow, each resolving to an AuthModel. Callers
 * pass a token plus an email, a mobile string or a ready-made okhttp RequestBody; sendEmail alone
 * takes no token.
 */
package app.auth.datasource

import app.auth.model.AuthModel
import okhttp3.RequestBody

interface AuthNetworkDataSource {
    suspend fun getUser(token: String): AuthModel
    suspend fun sendEmail(email: String): AuthModel
    suspend fun emailVerification(
        token: String, email: String
    ): AuthModel

    /**
     * The body arrives prebuilt, so the caller decides its content and media type.
     */
    suspend fun restPassword(token: String, addressRequest: RequestBody): AuthModel
    suspend fun identityPhotoVerification(
        token: String, addressRequest: RequestBody
    ): AuthModel

    suspend fun sendMobile(
        token: String, mobile: String
    ): AuthModel

    suspend fun mobileVerification(
        token: String, mobile: String
    ): AuthModel

    suspend fun identityCardVerification(
        token: String, addressRequest: RequestBody
    ): AuthModel
}
