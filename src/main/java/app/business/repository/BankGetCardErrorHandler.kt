/*
 * Turns a failure in a card flow into Result.Error, emitted to the same collector.
 */
package app.business.repository

import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.flow.FlowCollector

class BankGetCardErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<BankModel>>,
        error: Throwable
    ) {
        scope.emit(Result.Error(error))
    }
}
