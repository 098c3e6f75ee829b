package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class EmailVerificationCoroutine(
    private val authSources: AuthenticationRepository,
    private val email: String,
    private val token: String
    ) {

    suspend operator fun invoke(
        scope: FlowCollector<Result<Any?>>,
    ) {
        // Loading is emitted before the 200 ms pause.
        scope.emit(Result.Loading)

        delay(200)
        // When showDemo is off, the flow ends at Idle and emailVerification is never called.
        if (!AppConfig.instance.showDemo) {
            scope.emit(Result.Idle)
            return
        }

        val result = authSources.authDataSource.emailVerification(email, token)
        scope.emit(Result.Success(result))
    }
}
