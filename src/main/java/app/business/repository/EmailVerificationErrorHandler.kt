/*
 * Emits Result.Error for a failed email verification. The extension form builds a new handler on
 * each call and passes along the collector it is invoked on.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<Result<AuthModel>>,
        error: Throwable
    ) {
        scope.emit(Result.Error(error))
    }
}

/**
 * The handler as a catch action: emailVerification failures become Result.Error.
 */
suspend fun FlowCollector<Result<AuthModel>>.emailVerificationErrorHandler(error: Throwable) = EmailVerificationErrorHandler()(this, error)
