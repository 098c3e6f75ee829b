/*
 * Forwards a caught Throwable to the collector as Result.Error, for any result type.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class GetWalletErrorHandler(){
    suspend operator fun invoke(collector: FlowCollector<Result<*>>, error: Throwable, ) {
        collector.emit(Result.Error(error))
    }

}
