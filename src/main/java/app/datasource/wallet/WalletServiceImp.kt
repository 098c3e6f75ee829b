/*
 * Implements WalletService by forwarding to ExchangeApi with the fixed "android" and 28 values;
 * the token goes out exactly as given, without the Bearer prefix the other services add.
 */
package app.datasource.wallet

import app.wallet.network.LoginNetworkEntity
import exchange.api.ExchangeApi

class WalletServiceImp(
    private val api: ExchangeApi
) : WalletService {

    /**
     * Forwards token, q, t and n in that order to api.signIn and returns its result.
     */
    override suspend fun getBalance(
        token: String,
        q: String,
        t: String,
        n: String
    ): LoginNetworkEntity =
        api.signIn(
            "android",
            28,
            token, q, t, n

        )

    /**
     * Sends the same four values, in the same order, to api.signUp.
     */
    override suspend fun getTransactions(
        token: String,
        q: String,
        t: String,
        n: String
    ): LoginNetworkEntity =

        api.signUp(
            "android",
            28,
            token, q, t, n

        )


    /**
     * Sends only the token to api.resetPassword.
     */
    override suspend fun getWalletAddress(
        token: String,

        ): LoginNetworkEntity =
        api.resetPassword(
            "android",
            28,
            token
        )


}
