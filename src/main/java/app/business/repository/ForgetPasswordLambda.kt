/*
 * Emits Loading, then calls forgetPassword with the username as its address and emits Success,
 * with no delay or AppConfig.showDemo gate.
 */
package app.business.repository

import app.common.result.Result
import app.login.model.Login
import kotlinx.coroutines.flow.FlowCollector

class ForgetPasswordLambda(
    private val repository: LoginRepository,
    private val username: String
){
    suspend operator fun invoke(collector: FlowCollector<Result<Login>>) {
        collector.emit(Result.Loading)
        val result = repository.dataSource.forgetPassword(address = username)
        collector.emit(Result.Success(result))
    }
}
