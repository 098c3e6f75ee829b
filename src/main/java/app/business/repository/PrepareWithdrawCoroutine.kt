/*
 * Emits Loading, pauses 200 ms, then checks showDemo: when off it emits Idle and stops, otherwise
 * it sends requestId and request to createRialWithdraw and emits the result.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import okhttp3.RequestBody
import kotlinx.coroutines.flow.FlowCollector

class PrepareWithdrawCoroutine(
    private val repository: RialWithdrawRepository,
    private val requestId: String,
    private val request: RequestBody
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(Result.Loading)
        kotlinx.coroutines.delay(200)
        if (!AppConfig.instance.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        // An exception here propagates out of invoke, so Success follows only a returned value.
        val data = repository.rialWithdrawNetworkDataSource.createRialWithdraw(requestId, request)
        collector.emit(Result.Success(data))
    }
}
