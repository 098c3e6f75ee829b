/*
 * Emits Loading, waits 200 ms, then either stops with Idle when the demo flag is off or emits the
 * data source's createIban response as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CreateIbanCoroutine(
    private val repository: BankRepository,
    val ibanNumber: String,
    val holderName: String
) {

    suspend operator fun invoke(collector: FlowCollector<Result<BankModel>>) {
        collector.emit(Result.Loading)
        delay(200)
        if (!AppConfig.instance.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        // An exception from createIban escapes this method, so Success is not emitted in that
        // case.
        val response = repository.bankDataSource.createIban(ibanNumber, holderName)
        collector.emit(Result.Success(response))
    }
}
