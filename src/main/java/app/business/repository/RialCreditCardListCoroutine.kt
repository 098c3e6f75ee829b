/*
 * Emits Loading, waits 200 ms, then emits Idle when AppConfig.showDemo is false; otherwise it
 * loads the user's Rial deposits through getRialDeposits and emits them as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RialCreditCardListCoroutine(
    private val repository: RialDepositRepository,
    private val userId: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>) {
        scope.emit(Result.Loading)
        delay(200L)
        if (!AppConfig.showDemo) {
            scope.emit(Result.Idle)
            return
        }
        // A failure here propagates out of invoke uncaught.
        val deposits = repository.rialDepositNetworkDataSource.getRialDeposits(userId)
        scope.emit(Result.Success(deposits))
    }
}
