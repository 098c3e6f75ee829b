/*
 * Turns a reset-password failure into one Result.Error emission. The extension below lets a
 * Result<AuthModel> collector pass itself and the error to a new handler as a catch action; the
 * Result<Nothing> parameter accepts it because FlowCollector is contravariant.
 */
package app.business.repository

import app.auth.model.AuthModel
import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ResetPasswordErrorHandler : suspend (
    FlowCollector<Result<Nothing>>,
    Throwable
) -> Unit {

    override suspend fun invoke(
        scope: FlowCollector<Result<Nothing>>,
        error: Throwable
    ) {
        scope.emit(Result.Error(error))
    }
}

/**
 * The handler as a catch action: resetPassword failures become Result.Error.
 */
suspend fun FlowCollector<Result<AuthModel>>.resetPasswordErrorHandler(error: Throwable) = ResetPasswordErrorHandler()(this, error)
