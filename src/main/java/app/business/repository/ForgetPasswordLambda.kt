package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class ForgetPasswordLambda(
    private val repository: LoginRepository,
    private val username: String
){
    /**
     * Unlike the other lambdas, there is no delay or AppConfig.showDemo check. The request runs
     * right after Loading.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(Result.Loading)
        val result = repository.dataSource.forgetPassword(username = username)
        collector.emit(Result.Success(result))
    }
}
