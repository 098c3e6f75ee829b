/*
 * Implements logout by calling fetchAuthorization on the injected AuthApi with the token and
 * keeping only the reply's status.
 */
package app.account.network

import app.account.model.Account
import app.api.auth.AuthApi
import app.data.network.mapper.ApiMappers

class AccountNetworkDataSourceImp (
    private val accountRetrofitService: AuthApi,
    private val accountNetworkMapper: ApiMappers
) : AccountNetworkDataSource {

    override suspend fun logout(token: String): Account {
        // A missing status becomes an empty string, so the Account is built without failing.
        return accountRetrofitService.fetchAuthorization(token).run { Account(status.orEmpty()) }
    }
}
