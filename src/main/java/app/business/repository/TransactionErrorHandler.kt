package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every throwable as Result.Error, with no type check or rethrow.
 */
suspend fun TransactionErrorHandler(flowCollector: FlowCollector<Result<Any>>,throwable: Throwable){
    flowCollector.emit(Result.Error(throwable))
}
