/*
 * Emits a rial withdraw verification failure as Result.Error into an untyped Result<Any?>
 * collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class RialWithdrawVerifyErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<Any?>>,
        error: Throwable
    ) {
        scope.emit(Result.Error(error))
    }
}
