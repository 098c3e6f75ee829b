/*
 * Declares a currency transaction mapper with a no-argument constructor and no members.
 */
package app.data.network.mapper.transaction

class CurrencyTransactionMapper() {
}
