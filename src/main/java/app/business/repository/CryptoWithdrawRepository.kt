/*
 * Turns crypto-withdrawal prepare and verify calls into cold flows of Result values. Each method
 * runs a worker object over this repository, and the worker reaches the data source through the
 * public property. Nothing runs until the flow is collected, and each collection repeats the call.
 */
package app.business.repository

import app.withdraw.datasource.network.CryptoWithdrawDataSource
import app.common.result.Result
import app.transaction.model.PrepareCryptoWithdrawResponse
import app.transaction.model.VerifyCryptoWithdrawResponse
import okhttp3.RequestBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Holds the data source, which PrepareWithdrawCoroutine2 and VerifyWithdrawFlow call through this property.
 */
class CryptoWithdrawRepository(
    val cryptoWithdrawNetworkDataSource: CryptoWithdrawDataSource
) {

    /**
     * The catch here sees only upstream throws, so an error raised by the downstream collector
     * still propagates instead of becoming Result.Error.
     */
    fun prepareWithdraw(coin: String, token: String, body: RequestBody): Flow<Result<PrepareCryptoWithdrawResponse>> =
        flow { PrepareWithdrawCoroutine2(this@CryptoWithdrawRepository, token, coin, body)(this) }
            .catch { CryptoWithdrawErrorHandler()(this, it) }

    fun verifyWithdraw(coin: String, token: String, body: RequestBody): Flow<Result<VerifyCryptoWithdrawResponse>> =
        flow { VerifyWithdrawFlow(this@CryptoWithdrawRepository, token, coin, body)(this) }
            .catch { VerifyWithdrawErrorHandler()(this, it) }
}
