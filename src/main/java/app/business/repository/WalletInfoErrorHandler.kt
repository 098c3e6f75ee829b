/*
 * Wraps any caught throwable in Result.Error and emits it to the collector.
 */
package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun WalletInfoErrorHandler(flowCollector: FlowCollector<Result<Any>>,throwable: Throwable){
    flowCollector.emit(Result.Error(throwable))
}
