/*
 * Emits Loading, waits 200 ms and checks AppConfig.showDemo like the card list coroutine, but
 * fetches through getRialDeposit for userId, which is a public property here.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class RialDepositHistoryCoroutine(
    private val repository: RialDepositRepository,
    val userId: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>) {
        scope.emit(Result.Loading)
        delay(200L)
        if (!AppConfig.showDemo) {
            scope.emit(Result.Idle)
            return
        }
        val deposits = repository.rialDepositNetworkDataSource.getRialDeposit(userId)
        scope.emit(Result.Success(deposits))
    }
}
