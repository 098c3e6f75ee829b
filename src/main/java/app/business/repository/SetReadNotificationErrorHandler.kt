package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the failure as Result.Error on the collector rather than rethrowing it.
 */
class SetReadNotificationErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<SetReadNotificationResp>>,
        error: Throwable,
    ) {
        collector.emit(Result.Error(error))
    }
}
