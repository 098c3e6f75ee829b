/*
 * Runs the user lookup as a flow step: Loading, a 200 ms pause, then Success with the AuthModel
 * from the auth data source when the demo flag is set, or Idle otherwise. The top-level builder
 * wraps it in a cold flow whose upstream exceptions become Result.Error through UserErrorHandler.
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

class UserFetchCoroutine(
    val repository: AuthRepository,
    val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<AuthModel>>) {
        collector.emit(Result.Loading)

        delay(200L)

        // The flag is read on each invocation, not at construction, so a change takes effect on
        // the next collection.
        return if (AppConfig.instance.showDemo) {
            val user = repository.authDataSource.getUser(token = userId)
            collector.emit(Result.Success(data = user))
        } else {
            collector.emit(Result.Idle)
        }
    }
}

/**
 * The user's details and verification steps, as UserFetchCoroutine emits them.
 */
fun userFetchCoroutine(repository: AuthRepository, token: String): Flow<Result<AuthModel>> =
    flow { UserFetchCoroutine(repository, token)(this) }
        .catch { UserErrorHandler()(this, it) }
