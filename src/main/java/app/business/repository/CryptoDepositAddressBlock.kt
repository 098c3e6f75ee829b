/*
 * Emits a deposit-address lookup for one coin and network as Result states, starting with Loading.
 * Exceptions from the data source are not caught here and reach the caller.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.wallet.network.deposit.DepositWalletResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CryptoDepositAddressBlock(
    private val repository: CryptoDepositRepository,
    private val coinCode: String,
    private val network: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<DepositWalletResponse>>,
    ) {
        collector.emit(Result.Loading)
        delay(200L)
        // When showDemo is false, the request is skipped and Idle ends the sequence.
        if (!AppConfig.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        val response = repository.networkDataSource.getDepositAddress(coinCode, network)
        collector.emit(Result.Success(response))
    }
}
