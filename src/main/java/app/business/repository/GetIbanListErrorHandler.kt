/*
 * Emits a thrown error as Result.Error into a flow of any Result type.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class GetIbanListErrorHandler(){
    suspend operator fun invoke(collector: FlowCollector<Result<*>>, error: Throwable, ) {
        collector.emit(Result.Error(error))
    }
}
