/*
 * Converts a Throwable into a Result.Error on an AuthModel collector. The extension function wraps
 * the same call so that a catch block can invoke it with the collector as receiver.
 */
package app.business.repository

import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.flow.FlowCollector

class IdentityCardVerificationErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<AuthModel>>,
        error: Throwable,
    ) {
        collector.emit(Result.Error(error))
    }
}

/**
 * The handler as a catch action: identityCardVerification failures become Result.Error.
 */
suspend fun FlowCollector<Result<AuthModel>>.identityCardVerificationErrorHandler(error: Throwable) = IdentityCardVerificationErrorHandler()(this, error)
