package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the failure to the collector as Result.Error rather than rethrowing.
 */
class IdentityCardVerificationErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<JsonObject>>,
        error: Throwable,
    ) {
        collector.emit(Result.Error(error))
    }
}
