/*
 * Loads one card by id, emitting Loading first and calling the bank data source only when the demo
 * flag in AppConfig is set.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BankGetCardCoroutine(
    private val bankSources: BankRepository,
    private val cardId: String,
    ) {

    suspend operator fun invoke(
        scope: FlowCollector<Result<BankModel>>,
    ) {
        scope.emit(Result.Loading)

        delay(200)
        // With the flag off, the flow ends at Idle and getCard is never called.
        if (!AppConfig.instance.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        val result = bankSources.bankDataSource.getCard(cardId)
        scope.emit(Result.Success(result))
    }
}
