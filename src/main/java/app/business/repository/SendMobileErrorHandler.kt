package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendMobileErrorHandler() {
    /**
     * Emits exactly one Result.Error wrapping the throwable, without rethrowing it.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<*>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
