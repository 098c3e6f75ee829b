package app.data.network.mapper.transaction

/**
 * Keeps the transaction mapper as its only state and declares no methods.
 */
class TransactionListMapper(private val transactionMapper: TransactionMapper) {
}
