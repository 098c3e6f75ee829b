/*
 * Emits Loading, waits 200 ms, then emits Idle and stops unless demo mode is on. Otherwise it
 * passes trackId and the request body to cancelRialDeposit and emits the reply as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun PreparePaymentCoroutine(flowCollector: FlowCollector<Result<Any>>,rialDepositRepository: RialDepositRepository, trackId: String,addressRequest: RequestBody ){
    flowCollector.emit(Result.Loading)
    delay(200)
    if (!AppConfig.instance.showDemo) {
        flowCollector.emit(Result.Idle)
        return
    }
    val result = rialDepositRepository.rialDepositNetworkDataSource.cancelRialDeposit(trackId,addressRequest)
    flowCollector.emit(Result.Success(result))
}
