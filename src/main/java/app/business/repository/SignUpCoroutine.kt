/*
 * Emits Loading, then passes the four stored fields to signUp and emits the Login as Success, with
 * no delay or showDemo check.
 */
package app.business.repository

import app.common.result.Result
import app.login.model.Login
import kotlinx.coroutines.flow.FlowCollector

class SignUpCoroutine(
    private val repository: LoginRepository,
    private val username: String,
    private val email: String,
    private val password: String,
    private val phone: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Login>>) {
        collector.emit(Result.Loading)
        // An exception here leaves Loading as the last emitted value.
        val data = repository.dataSource.signUp(username, email, password, phone)
        collector.emit(Result.Success(data))
    }
}
