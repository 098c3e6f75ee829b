/*
 * Emits Loading, waits 200 ms, then either emits Idle when AppConfig.showDemo is false or creates
 * a card through the bank data source and emits Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CreateCardLambda(
    private val repository: BankRepository,
    private val bankId: String,
    private val cardNumber: String
){
    suspend operator fun invoke(collector: FlowCollector<Result<BankModel>>) {

        collector.emit(Result.Loading)

        delay(200L)

        if (!AppConfig.showDemo)
            return collector.emit(Result.Idle)

        // An exception thrown by createCard leaves invoke uncaught, so no Error is emitted here.
        val result = repository.bankDataSource.createCard(bankId, cardNumber)
        collector.emit(Result.Success(result))
    }

}
