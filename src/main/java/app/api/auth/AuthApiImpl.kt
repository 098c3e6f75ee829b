/*
 * Implements fetchAuthorization by calling ExchangeApi.logout with "android", 28 and a Bearer
 * header, and returns that result directly.
 */
package app.api.auth

import app.wallet.network.AccountNetworkEntity
import exchange.api.ExchangeApi

class AuthApiImpl (
    private val apiRetrofit: ExchangeApi
): AuthApi {
    override suspend fun fetchAuthorization(token: String): AccountNetworkEntity {
        return apiRetrofit.logout("android", 28, "Bearer $token")
    }
}
