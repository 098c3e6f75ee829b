/*
 * Reads user wallets from the local data source and reports them to a collector as Loading, then
 * Success after 200 ms; no AppConfig check applies.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine to get user wallets.
 */
class UserWalletFetchCoroutine(private val repository: UserWalletRepository) {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<Any>>) {
        flowCollector.emit(Result.Loading)

        delay(200L)

        val response = repository.userWalletLocalDataSource.getUserWallets()

        flowCollector.emit(Result.Success(response))
    }
}
