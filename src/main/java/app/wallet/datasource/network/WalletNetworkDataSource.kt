/*
 * Contract for fetching the user's wallet model with an access token.
 */
package app.wallet.datasource.network

import app.wallet.model.WalletModel

interface WalletNetworkDataSource {
    suspend fun getWallet(accessToken: String): WalletModel
}
