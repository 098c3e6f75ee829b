/*
 * Declares the suspend calls for logging in with device details, signing up with a referral code
 * and requesting a password reset, each returning Login.
 */
package app.network.login

import app.login.model.Login

interface LoginNetworkDataSource {

    suspend fun login(
        email: String,
        password: String,
        deviceId: String,
        deviceName: String

    ): Login



    suspend fun signUp(

        email: String,
        password: String,
        name: String,
        referralCode: String

    ): Login

    suspend fun forgetPassword(

        address: String

    ): Login
}
