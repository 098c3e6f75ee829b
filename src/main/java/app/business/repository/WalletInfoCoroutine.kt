/*
 * Emits Loading, waits 200 ms, then stops with Idle when demo mode is off. Otherwise it fetches
 * the crypto withdraw info for coin and emits it as Success.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun WalletInfoCoroutine(flowCollector: FlowCollector<Result<Any>>,cryptoWithdrawRepository: CryptoWithdrawRepository, coin: String){
    flowCollector.emit(Result.Loading)
    delay(200)
    if (!AppConfig.instance.showDemo) {
        flowCollector.emit(Result.Idle)
        return
    }
    val result = cryptoWithdrawRepository.cryptoWithdrawNetworkDataSource.getCryptoWithdrawInfo(coin)
    flowCollector.emit(Result.Success(result))
}
