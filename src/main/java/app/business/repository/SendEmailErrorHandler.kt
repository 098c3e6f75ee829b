package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class SendEmailErrorHandler() {
    /**
     * Emits exactly one Result.Error wrapping the throwable, without rethrowing it.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<AuthModel>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}

/**
 * The handler as a catch action: sendEmail failures become Result.Error.
 */
suspend fun FlowCollector<Result<AuthModel>>.sendEmailErrorHandler(error: Throwable) = SendEmailErrorHandler()(this, error)
