/*
 * Suspend contract for fetching wallet data with an authentication token.
 */
package app.network.wallet

import app.wallet.entity.WalletNetwork

interface WalletRetrofitService {
    suspend fun getWallets(authentication_token: String): WalletNetwork
}
