/*
 * Declares a suspending logout that turns a token into an Account.
 */
package app.account.network

import app.account.model.Account

interface AccountNetworkDataSource {
    suspend fun logout(token: String): Account
}
