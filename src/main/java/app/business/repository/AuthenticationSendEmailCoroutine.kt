/*
 * Requests an email send as a Flow of Result. It emits Loading and pauses 200 ms, then emits Idle
 * when AppConfig.showDemo is false. Otherwise it calls the auth source's sendEmail and emits
 * Success. The factory passes its token argument as the email and maps throws to
 * SendEmailErrorHandler.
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

/**
 * Coroutine to send Email for user
 */
class AuthenticationSendEmailCoroutine(
    private val repository: AuthRepository,
    private val email: String
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<AuthModel>>) {
        flowCollector.emit(Result.Loading)

        delay(200L)

        // A false flag skips the network call entirely.
        if (!AppConfig.showDemo) {
            flowCollector.emit(Result.Idle)
            return
        }
        val response = repository.authDataSource.sendEmail(email)

        flowCollector.emit(Result.Success(response))
    }
}

/**
 * Asks for a code to the account's email.
 */
fun authenticationSendEmailCoroutine(repository: AuthRepository, token: String): Flow<Result<AuthModel>> =
    flow { AuthenticationSendEmailCoroutine(repository, token)(this) }
        .catch { SendEmailErrorHandler()(this, it) }
