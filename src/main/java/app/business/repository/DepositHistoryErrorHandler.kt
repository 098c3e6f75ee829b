/*
 * Turns a caught throwable into a Result.Error emitted to the given collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun DepositHistoryErrorHandler(flowCollector: FlowCollector<Result<Any>>,throwable: Throwable){
    flowCollector.emit(Result.Error(throwable))
}
