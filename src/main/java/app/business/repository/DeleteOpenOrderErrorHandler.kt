/*
 * Emits any throwable it gets as one Result.Error on a Result<Any?> collector, without wrapping
 * it.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class DeleteOpenOrderErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Any?>>,
        e: Throwable
    ) {
        return collector.emit(Result.Error(exception = e))
    }
}
