/*
 * Submits a request body for a payment id. It emits Loading and pauses 200 ms, then emits Idle
 * when AppConfig.showDemo is false. Otherwise it sends the body through createRialDeposit and
 * emits the response as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine to verify a rial deposit payment
 */
class RialDepositVerifyCoroutine(
    private val repository: RialDepositRepository,
    private val paymentId: String,
    private val request: RequestBody
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<Any>>) {
        flowCollector.emit(Result.Loading)

        delay(200L)

        if (!AppConfig.showDemo) {
            flowCollector.emit(Result.Idle)
            return
        }
        // Nothing in this class catches a throw from this call.
        val response = repository.rialDepositNetworkDataSource.createRialDeposit(paymentId, request)

        flowCollector.emit(Result.Success(response))
    }
}
