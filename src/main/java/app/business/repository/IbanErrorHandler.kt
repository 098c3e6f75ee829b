/*
 * Catch handler for BankModel result flows: the failure becomes the last emission, Result.Error,
 * and the flow then completes normally.
 */
package app.business.repository

import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.flow.FlowCollector

class IbanErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<BankModel>>,
        e: Throwable
    ) {
        // Emits any throwable unchanged as Error.
        return collector.emit(Result.Error(exception = e))
    }
}
