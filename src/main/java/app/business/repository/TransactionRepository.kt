package app.business.repository

import app.data.network.transaction.TransactionNetworkDataSource

/**
 * Holds the transaction data source, which TransactionCoroutine reads; it defines no operations itself.
 */
class TransactionRepository(
    val transactionNetworkDataSource: TransactionNetworkDataSource
)
