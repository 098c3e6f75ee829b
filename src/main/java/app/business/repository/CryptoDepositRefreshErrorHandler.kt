/*
 * Wraps the given throwable in Result.Error and emits it to the collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class CryptoDepositRefreshErrorHandler {
    suspend operator fun invoke(scope: FlowCollector<Result<Any?>>, error: Throwable) {
        scope.emit(Result.Error(error))
    }
}
