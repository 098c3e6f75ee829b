/*
 * Runs email verification through the auth data source as Loading, then Idle or Success. A
 * top-level function wraps the step in a flow together with its error handler.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.AuthModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class EmailVerificationCoroutine(
    private val authSources: AuthRepository,
    private val email: String,
    private val token: String
    ) {

    suspend operator fun invoke(
        scope: FlowCollector<Result<AuthModel>>,
    ) {
        // Collectors receive Loading before the 200 ms pause.
        scope.emit(Result.Loading)

        delay(200)
        // Idle, not Success, is emitted when AppConfig.instance.showDemo is false, and
        // emailVerification is not called in that case.
        if (!AppConfig.instance.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        val result = authSources.authDataSource.emailVerification(email, token)
        scope.emit(Result.Success(result))
    }
}

/**
 * Sends the code that came by email.
 */
fun emailVerificationCoroutine(repository: AuthRepository, token: String, code: String): Flow<Result<AuthModel>> =
    flow { EmailVerificationCoroutine(repository, token, code)(this) }
        .catch { EmailVerificationErrorHandler()(this, it) }
