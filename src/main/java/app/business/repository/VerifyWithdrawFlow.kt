/*
 * Submits a crypto-withdrawal verification and reports it as Result states: Loading, then a 200 ms
 * pause. It ends with Idle and no call when AppConfig.showDemo is false, or with Success holding
 * the response. CryptoWithdrawRepository.verifyWithdraw runs it inside flow and catches its
 * throws.
 */
package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import app.transaction.model.VerifyCryptoWithdrawResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody

class VerifyWithdrawFlow(
    private val repository: CryptoWithdrawRepository,
    private val withdrawId: String,
    private val verificationCode: String,
    private val request: RequestBody
) {
    suspend operator fun invoke(collector: FlowCollector<Result<VerifyCryptoWithdrawResponse>>) {
        collector.emit(Result.Loading)
        delay(200)

        if (!AppConfig.showDemo) {
            collector.emit(Result.Idle)
            return
        }

        val data = repository.cryptoWithdrawNetworkDataSource.submitCryptoWithdraw(
            withdrawId,
            verificationCode,
            request
        )

        collector.emit(Result.Success(data))
    }
}
