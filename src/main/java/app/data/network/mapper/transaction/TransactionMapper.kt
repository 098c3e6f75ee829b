/*
 * Holds a currency transaction mapper privately and declares no methods.
 */
package app.data.network.mapper.transaction

class TransactionMapper(private val currencyTransactionMapper: CurrencyTransactionMapper) {
}
