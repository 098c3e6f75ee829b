/*
 * Wraps the given throwable in Result.Error and emits it on a collector of BankModel results.
 */
package app.business.repository

import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.flow.FlowCollector

class IbanCreateErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<BankModel>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
