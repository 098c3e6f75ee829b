/*
 * Delegates both deposit calls to HistoryApi and returns the service's response objects as they
 * are, so the address and status calls differ only in which endpoint they reach.
 */
package app.network.deposit

import app.api.history.HistoryApi
import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse

/**
 * Forwards unchanged to HistoryApi. Arguments are passed by name: asset is the
 * token and network the coin.
 */
class CryptoDepositNetworkDataSourceImpl(
    private val cryptoDepositRetrofitService: HistoryApi
) : CryptoDepositNetworkDataSource {

    override suspend fun getDepositAddress(
        asset: String,
        network: String
    ): DepositWalletResponse {
        return cryptoDepositRetrofitService.fetchHistoryPage(
            token = asset,
            id = network,
        )
    }

    override suspend fun getDepositStatus(
        asset: String,
        network: String
    ): RefreshDepositWalletResponse {
        // Uses the same argument mapping as getDepositAddress, and fetchHistoryItem supplies the
        // RefreshDepositWalletResponse.
        return cryptoDepositRetrofitService.fetchHistoryItem(
            token = asset,
            id = network,
        )
    }
}
