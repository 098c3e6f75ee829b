package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine to logout user from app
 */
class AccountLogoutCoroutine(private val repository: AccountRepository, private val token: String) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<Any>>) {
        flowCollector.emit(Result.Loading)

        delay(100L)
        // Loading is emitted first. Any exception from logout leaves invoke without a Result.Error
        // being emitted here.
        val response = repository.accountNetworkDataSource.logout(token)

        flowCollector.emit(Result.Success(response))
    }
}
