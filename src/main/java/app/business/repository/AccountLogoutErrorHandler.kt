package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine to error handler for logout
 */
class AccountLogoutErrorHandler {

    /**
     * This emits only a Result.Error carrying e, with no Loading before it.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Result<Any>>, e: Throwable) {
            flowCollector.emit(
                Result.Error(
                    exception = e
                )
            )
        }
}
