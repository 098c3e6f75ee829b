/*
 * Wraps a caught throwable in Result.Error and emits it on the given collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class DeleteIbanErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<Any>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
