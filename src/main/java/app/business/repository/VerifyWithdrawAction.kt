/*
 * Emits Loading, pauses 200 ms, then submits the rial withdrawal for the phone with the prepared
 * request body and emits Success with whatever the data source returns.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Action: Verify Withdraw
class VerifyWithdrawAction(
    private val repository: RialWithdrawRepository,
    private val phone: String,
    private val request: RequestBody
) {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>) {
        scope.emit(Result.Loading)
        delay(200)
        
        // With showDemo off, Idle ends the flow before any submission.
        if (!AppConfig.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        val response = repository.rialWithdrawNetworkDataSource.submitRialWithdraw(phone, request)
        scope.emit(Result.Success(response))
    }
}
