/*
 * Emits Loading, then passes the stored username, password, device id and client id to the login
 * data source and emits the returned Login as Success, with no delay or demo check.
 */
package app.business.repository

import app.common.result.Result
import app.login.model.Login
import kotlinx.coroutines.flow.FlowCollector

class LoginCoroutine(
    private val repository: LoginRepository,
    val username: String,
    val password: String,
    val deviceId: String,
    val clientId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Login>>) {
        collector.emit(Result.Loading)
        // If login throws, the exception leaves this method after Loading has been emitted.
        val response = repository.dataSource.login(username, password, deviceId, clientId)
        collector.emit(Result.Success(response))
    }
}
