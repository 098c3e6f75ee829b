/*
 * Wraps the password change call in a flow of Result states. The suspend step emits Loading, waits
 * 200 ms, and emits Idle without calling the data source when demo mode is off. Otherwise it sends
 * the key and body to restPassword and emits Success. The public wrapper adds a catch for thrown
 * errors.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.auth.model.AuthModel
import okhttp3.RequestBody
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

suspend fun ResetPasswordCoroutine(flowCollector: FlowCollector<Result<AuthModel>>, authRepository: AuthRepository, key: String, addressRequest: RequestBody){
    flowCollector.emit(Result.Loading)
    delay(200)
    if (!AppConfig.instance.showDemo) {
        flowCollector.emit(Result.Idle)
        return
    }
    val result = authRepository.authDataSource.restPassword(key, addressRequest)
    flowCollector.emit(Result.Success(result))
}

/**
 * Changes the password; request is the JSON body with old_password and password.
 */
fun resetPasswordCoroutine(repository: AuthRepository, token: String, request: RequestBody): Flow<Result<AuthModel>> =
    flow { ResetPasswordCoroutine(this, repository, token, request) }
        .catch { ResetPasswordErrorHandler()(this, it) }
