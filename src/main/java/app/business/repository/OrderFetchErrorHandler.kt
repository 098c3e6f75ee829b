package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the throwable in Result.Error and emits it instead of throwing.
 */
internal class OrderFetchErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<OrderResp>>,
        error: Throwable,
    ) {
        collector.emit(Result.Error(error))
    }
}
