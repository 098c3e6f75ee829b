/*
 * Emits the given throwable as Result.Error on a collector of any Result type.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class WithdrawHistoryErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
