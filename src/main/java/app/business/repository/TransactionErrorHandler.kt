/*
 * Emits a caught throwable to the transaction result collector as Result.Error instead of
 * rethrowing it.
 */
package app.business.repository

import app.common.result.Result
import app.transaction.model2.TransactionModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun TransactionErrorHandler(flowCollector: FlowCollector<Result<TransactionModel>>,throwable: Throwable){
    flowCollector.emit(Result.Error(throwable))
}
