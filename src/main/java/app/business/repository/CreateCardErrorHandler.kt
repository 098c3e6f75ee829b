package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class CreateCardErrorHandler {

    /**
     * Reports any failure downstream as Result.Error instead of rethrowing it.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
