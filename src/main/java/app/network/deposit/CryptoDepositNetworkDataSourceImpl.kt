package app.network.deposit

import app.api.history.HistoryApi
import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse

/**
 * Forwards unchanged to HistoryApi. Arguments are passed by name, so asset and network cannot swap
 * if the service's parameter order differs.
 */
class CryptoDepositNetworkDataSourceImpl(
    private val cryptoDepositRetrofitService: HistoryApi
) : CryptoDepositNetworkDataSource {

    override suspend fun getDepositAddress(
        asset: String,
        network: String
    ): DepositWalletResponse {
        return cryptoDepositRetrofitService.fetchHistoryPage(
            asset = asset,
            network = network,
        )
    }

    override suspend fun getDepositStatus(
        asset: String,
        network: String
    ): RefreshDepositWalletResponse {
        return cryptoDepositRetrofitService.fetchHistoryItem(
            asset = asset,
            network = network,
        )
    }
}
