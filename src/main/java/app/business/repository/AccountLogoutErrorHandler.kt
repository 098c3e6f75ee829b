package app.business.repository

import app.common.result.Result
import app.account.model.Account
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine to error handler for logout
 */
class AccountLogoutErrorHandler {

    /**
     * This emits only a Result.Error carrying e, with no Loading before it.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Result<Account>>, e: Throwable) {
            flowCollector.emit(
                Result.Error(
                    exception = e
                )
            )
        }
}

/**
 * The handler as a catch action: accountLogout failures become Result.Error.
 */
suspend fun FlowCollector<Result<Account>>.accountLogoutErrorHandler(error: Throwable) = AccountLogoutErrorHandler()(this, error)
