/*
 * Fetches a user's transactions through TransactionRetrofitService and converts the response with
 * TransactionListMapper.mapPost into a TransactionModel.
 */
package app.data.network.transaction

import app.data.network.mapper.transaction.TransactionListMapper
import app.network.transaction2.TransactionRetrofitService
import app.transaction.model2.TransactionModel

class TransactionNetworkDataSourceImp
constructor(private val transactionRetrofitService: TransactionRetrofitService,
            private val transactionNetworkMapper: TransactionListMapper):
    TransactionNetworkDataSource {
    override suspend fun getTransaction(user: String): TransactionModel {
        // The raw service response is not returned directly; callers only see the mapped model.
        return transactionNetworkMapper.mapPost(transactionRetrofitService.getTransaction(
            user))

    }
}
