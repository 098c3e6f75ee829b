/*
 * Single suspend call that takes a bare token and returns an AccountNetworkEntity.
 */
package app.api.auth

import app.wallet.network.AccountNetworkEntity

interface AuthApi {
    suspend fun fetchAuthorization(token:String): AccountNetworkEntity
}
