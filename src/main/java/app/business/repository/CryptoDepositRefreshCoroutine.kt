/*
 * Emits Loading, waits 200 ms, then emits Idle when AppConfig.showDemo is false; otherwise it
 * fetches the deposit status for walletId and network and emits it as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CryptoDepositRefreshCoroutine(
    private val repository: CryptoDepositRepository,
    private val walletId: String,
    private val network: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>) {
        scope.emit(Result.Loading)
        delay(200L)
        if (!AppConfig.showDemo) {
            scope.emit(Result.Idle)
            return
        }
        // A failure here propagates out of invoke, so Success is not emitted.
        val status = repository.networkDataSource.getDepositStatus(walletId, network)
        scope.emit(Result.Success(status))
    }
}
