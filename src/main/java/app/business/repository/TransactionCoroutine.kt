/*
 * Emits Loading, waits 100 ms, then fetches the transaction by id and emits it as Success. Unlike
 * the other steps here, it has no demo-mode check.
 */
package app.business.repository

import app.common.result.Result
import app.transaction.model2.TransactionModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun TransactionCoroutine(flowCollector: FlowCollector<Result<TransactionModel>>,transactionRepository: TransactionRepository, id: String){
    flowCollector.emit(Result.Loading)
    delay(100)
    val result = transactionRepository.transactionNetworkDataSource.getTransaction(id)
    flowCollector.emit(Result.Success(result))
}
