/*
 * Declares the suspending call that loads one user's transactions as a TransactionModel.
 */
package app.data.network.transaction

import app.transaction.model2.TransactionModel

interface TransactionNetworkDataSource {
    suspend fun getTransaction(
        user: String
    ):
            TransactionModel
}
