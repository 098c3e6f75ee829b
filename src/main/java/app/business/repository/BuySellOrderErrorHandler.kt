/*
 * Turns a failure in a Boolean result flow into one Result.Error emission, passing the throwable
 * unchanged.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class BuySellOrderErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Boolean>>,
        e: Throwable
    ) {
        return collector.emit(Result.Error(exception = e))
    }
}
