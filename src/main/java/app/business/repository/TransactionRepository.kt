package app.business.repository

import app.data.network.transaction.TransactionNetworkDataSource

/**
 * Holds the transaction data source and has no body, so it defines no operations itself.
 */
class TransactionRepository(
    private val transactionNetworkDataSource: TransactionNetworkDataSource
)
