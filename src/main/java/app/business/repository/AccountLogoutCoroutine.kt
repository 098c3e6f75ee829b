/*
 * Runs a logout as a Flow of Result. It emits Loading, pauses 100 ms, calls the network source's
 * logout with the token, then emits Success. The factory routes any thrown failure to
 * AccountLogoutErrorHandler as Error.
 */
package app.business.repository

import app.common.result.Result
import app.account.model.Account
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Coroutine to logout user from app
 */
class AccountLogoutCoroutine(private val repository: AccountRepository, private val token: String) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<Account>>) {
        flowCollector.emit(Result.Loading)

        delay(100L)
        // A throw here skips Success, so collectors see Loading then Error.
        val response = repository.accountNetworkDataSource.logout(token)

        flowCollector.emit(Result.Success(response))
    }
}

/**
 * Ends the session of the token in userId.
 */
fun accountLogoutCoroutine(repository: AccountRepository, userId: String): Flow<Result<Account>> =
    flow { AccountLogoutCoroutine(repository, userId)(this) }
        .catch { AccountLogoutErrorHandler()(this, it) }
