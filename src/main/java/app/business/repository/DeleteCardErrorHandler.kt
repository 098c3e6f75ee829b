/*
 * Emits the given throwable as one Result.Error on the supplied flow collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class DeleteCardErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<Any>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
