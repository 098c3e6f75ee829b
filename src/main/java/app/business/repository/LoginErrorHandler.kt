package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class LoginErrorHandler {

    /**
     * Any Throwable goes downstream as Result.Error; nothing is rethrown.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
