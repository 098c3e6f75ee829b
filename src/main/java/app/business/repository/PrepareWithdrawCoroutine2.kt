/*
 * Emits a fixed sequence for preparing a crypto withdrawal. The collector first gets Loading.
 * After a 200 ms pause it gets either the data source's createCryptoWithdraw response as Success
 * or Idle, depending on AppConfig.showDemo.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.transaction.model.PrepareCryptoWithdrawResponse
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PrepareWithdrawCoroutine2(
    private val repository: CryptoWithdrawRepository,
    private val currency: String,
    private val network: String,
    private val request: RequestBody
) : suspend (FlowCollector<Result<PrepareCryptoWithdrawResponse>>) -> Unit {

    override suspend fun invoke(scope: FlowCollector<Result<PrepareCryptoWithdrawResponse>>) {
        scope.emit(Result.Loading)
        delay(200)

        if (AppConfig.showDemo) {
            // Nothing here catches an exception from this call, so a failure ends the flow after
            // Loading has been emitted.
            val result = repository.cryptoWithdrawNetworkDataSource.createCryptoWithdraw(
                currency,
                network,
                request
            )
            scope.emit(Result.Success(result))
        } else {
            scope.emit(Result.Idle)
        }
    }
}
