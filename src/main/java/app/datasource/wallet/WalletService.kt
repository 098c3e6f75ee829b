/*
 * Declares three suspend calls returning LoginNetworkEntity; the first two take a token plus the
 * strings q, t and n, the third takes only a token.
 */
package app.datasource.wallet

import app.wallet.network.LoginNetworkEntity

interface WalletService {
    suspend fun getBalance(
        token: String,
        q: String,
        t: String,
        n: String

    ): LoginNetworkEntity

    suspend fun getTransactions(
        token: String,
        q: String,
        t: String,
        n: String

    ): LoginNetworkEntity

    suspend fun getWalletAddress(
        token: String,

    ): LoginNetworkEntity
}
