/*
 * Two suspend calls, one for a deposit address and one for a deposit status, each taking an asset
 * and a network.
 */
package app.network.deposit

import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse

interface CryptoDepositNetworkDataSource {

    suspend fun getDepositAddress(
        asset: String,
        network: String
    ): DepositWalletResponse

    suspend fun getDepositStatus(
        asset: String,
        network: String
    ): RefreshDepositWalletResponse

}
