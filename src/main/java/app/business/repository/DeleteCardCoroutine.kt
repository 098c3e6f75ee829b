/*
 * Emits Loading, waits 200 ms, then emits either Idle or the bank data source's deleteCard result
 * as Success, depending on AppConfig's showDemo flag.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class DeleteCardCoroutine(
    private val repository: BankRepository,
    private val cardId: String,
    private val bankCode: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(Result.Loading)
        kotlinx.coroutines.delay(200)
        // With showDemo off, deleteCard is never called and Idle is the final emission.
        if (!AppConfig.instance.showDemo) {
            collector.emit(Result.Idle)
            return
        }
        val data = repository.bankDataSource.deleteCard(cardId, bankCode)
        collector.emit(Result.Success(data))
    }
}
