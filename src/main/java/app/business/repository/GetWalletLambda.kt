/*
 * Emits Loading, waits 200 ms, then emits Idle if AppConfig.showDemo is false; otherwise it
 * fetches the wallet and emits it as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GetWalletLambda(
    private val repository: WalletRepository,
    private val walletId: String
){
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {

        collector.emit(Result.Loading)

        delay(200L)

        if (!AppConfig.showDemo)
            return collector.emit(Result.Idle)

        val result = Result.Success(repository.walletNetworkDataSource.getWallet(walletId))
        val data = result.data.data

        // store the received wallets in the background; the result is emitted either way
        data?.let {
            // This fresh scope is not tied to the caller, so cancelling collection does not cancel
            // the save, and the save's failures never reach the collector.
            CoroutineScope(Dispatchers.IO)
                .launch {
                    saveUserWallets(repository, it)
                }
        }
        collector.emit(result)
    }

}
