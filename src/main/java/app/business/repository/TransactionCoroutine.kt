package app.business.repository

import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun TransactionCoroutine(flowCollector: FlowCollector<Result<Any>>,transactionRepository: TransactionRepository, id: String){
    flowCollector.emit(Result.Loading)
    // There is no showDemo gate here, so the transaction is requested whenever the delay
    // completes.
    delay(100)
    val result = transactionRepository.transactionNetworkDataSource.getTransaction(id)
    flowCollector.emit(Result.Success(result))
}
