/*
 * Emits Loading, pauses 200 ms, then emits Idle when showDemo is off, or else the result of
 * getRialWithdrawLimit as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class WithdrawHistoryCollector(
    private val repository: RialWithdrawRepository,
    private val filter: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(Result.Loading)
        kotlinx.coroutines.delay(200)
        if (!AppConfig.instance.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        // The stored filter string is passed to getRialWithdrawLimit unchanged.
        val data = repository.rialWithdrawNetworkDataSource.getRialWithdrawLimit(filter)
        collector.emit(Result.Success(data))
    }
}
