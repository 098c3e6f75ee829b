/*
 * Catch action for verifyWithdraw: the thrown error becomes one Result.Error, after which the flow
 * completes normally instead of failing.
 */
package app.business.repository

import app.common.result.Result
import app.transaction.model.VerifyCryptoWithdrawResponse
import kotlinx.coroutines.flow.FlowCollector

class VerifyWithdrawErrorHandler() {
    suspend operator fun invoke(collector: FlowCollector<Result<VerifyCryptoWithdrawResponse>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
