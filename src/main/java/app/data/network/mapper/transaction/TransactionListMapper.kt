package app.data.network.mapper.transaction

import app.network.transaction.TransactionNetworkEntity
import app.transaction.model2.CurrencyTransactionModel
import app.transaction.model2.DataTransactionModel
import app.transaction.model2.TransactionModel

/**
 * Keeps the transaction mapper as its only state.
 */
class TransactionListMapper(private val transactionMapper: TransactionMapper) {

    /**
     * Copies each transaction and its currency field by field; null entries are dropped and the
     * order is kept.
     */
    fun mapPost(input: TransactionNetworkEntity): TransactionModel {
        return TransactionModel(
            data = input.data?.filterNotNull()?.map {
                DataTransactionModel(
                    it.amount, it.balance, it.created_at,
                    it.currency?.let { currency -> CurrencyTransactionModel(currency.icon_path, currency.id, currency.name) },
                    it.description, it.id, it.type
                )
            }?.toMutableList(),
            status = input.status
        )
    }
}
