package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ForgetPasswordErrorHandler{
    /**
     * Converts the error into one Result.Error emission rather than rethrowing it.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<*>>, error: Throwable, ) {
        collector.emit(Result.Error(error))
    }
}
