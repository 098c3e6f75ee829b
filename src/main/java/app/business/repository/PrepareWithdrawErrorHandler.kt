/*
 * Emits the caught throwable once, as Result.Error, on the supplied collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class PrepareWithdrawErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<Any>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
