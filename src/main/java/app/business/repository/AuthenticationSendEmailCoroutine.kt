package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine to send Email for user
 */
class AuthenticationSendEmailCoroutine(
    private val repository: AuthenticationRepository,
    private val email: String
) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<Any>>) {
        flowCollector.emit(Result.Loading)

        delay(200L)

        // The email is sent only when AppConfig.showDemo is true. Otherwise the flow ends with
        // Idle and never emits Success.
        if (!AppConfig.showDemo) {
            flowCollector.emit(Result.Idle)
            return
        }
        val response = repository.authDataSource.sendEmail(email)

        flowCollector.emit(Result.Success(response))
    }
}
