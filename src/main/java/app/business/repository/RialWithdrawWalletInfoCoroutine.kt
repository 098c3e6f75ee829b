/*
 * Builds a cold flow that emits Loading, waits 200 ms, and ends with Idle when the demo flag is
 * off; otherwise it fetches rial withdraw info for the currency and emits it as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.wallet.entity.WalletNetwork
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RialWithdrawWalletInfoCoroutine(private val repository: RialWithdrawRepository, private val currency: String) {

    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the request.
     */
    suspend operator fun invoke(): Flow<Result<WalletNetwork>> = flow {
        emit(Result.Loading)
        delay(200)
        if (!AppConfig.instance.showDemo) {
            emit(Result.Idle)
            return@flow
        }
        val response = repository.rialWithdrawNetworkDataSource.getRialWithdrawInfo(currency)
        emit(Result.Success(response))
    }
}
