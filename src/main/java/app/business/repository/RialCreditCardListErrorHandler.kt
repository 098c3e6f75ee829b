/*
 * Reports a failure by emitting it, wrapped in Result.Error, to the given collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class RialCreditCardListErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
