/*
 * Emits the given rial withdraw failure as Result.Error on a collector typed for Result<Any?>.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class RialWithdrawWalletInfoErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>, error: Throwable) {
        collector.emit(Result.Error(error))
    }
}
