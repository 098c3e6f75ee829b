/*
 * Emits a caught throwable as a single Result.Error on a collector of
 * PrepareCryptoWithdrawResponse results, with no logging or rethrow.
 */
package app.business.repository

import app.common.result.Result
import app.transaction.model.PrepareCryptoWithdrawResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine to handle errors of withdraw preparation
 */
class CryptoWithdrawErrorHandler {

    suspend operator fun invoke(flowCollector: FlowCollector<Result<PrepareCryptoWithdrawResponse>>, e: Throwable) {
            // One Error is emitted, then the handler returns.
            flowCollector.emit(
                Result.Error(
                    exception = e
                )
            )
        }
}
