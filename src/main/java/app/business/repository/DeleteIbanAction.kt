/*
 * Emits Loading, pauses 200 ms, then deletes the IBAN by id and code through the bank data source
 * and emits Success with its response.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Action: Delete IBAN
class DeleteIbanAction(
    private val repository: BankRepository,
    private val ibanId: String,
    private val code: String
) {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>) {
        scope.emit(Result.Loading)
        delay(200)
        
        // With showDemo off, Idle ends the flow and no delete happens.
        if (!AppConfig.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        val response = repository.bankDataSource.deleteIban(ibanId, code)
        scope.emit(Result.Success(response))
    }
}
