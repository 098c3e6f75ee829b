/*
 * Emits Loading and pauses 200 ms, then checks the global showDemo flag. When the flag is set, it
 * calls getIban with accountNumber and emits Success; otherwise it emits Idle without any network
 * call.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class IbanFetchCoroutine(
    val repository: BankRepository,
    val accountNumber: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<BankModel>>) {
        collector.emit(Result.Loading)

        delay(200L)

        return if (AppConfig.instance.showDemo) {
            val iban = repository.bankDataSource.getIban(ibanId = accountNumber)
            collector.emit(Result.Success(data = iban))
        } else {
            collector.emit(Result.Idle)
        }
    }
}
