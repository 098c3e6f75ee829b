/*
 * Emits Loading, pauses 200 ms, then emits Idle if AppConfig.showDemo is false, else fetches the
 * rial withdraw status for the IBAN and emits Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class GetIbanListLambda(
    private val repository: RialWithdrawRepository,
    private val iban: String
){
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {

        collector.emit(Result.Loading)

        delay(200L)

        if (!AppConfig.showDemo)
            return collector.emit(Result.Idle)


        // Errors thrown here escape invoke uncaught.
        val result = repository.rialWithdrawNetworkDataSource.getRialWithdrawStatus(iban)
        collector.emit(Result.Success(result))
    }
}
