/*
 * Keeps base and quote currency mappers privately and defines no methods.
 */
package app.data.network.mapper.currency

class CurrencyPairMapper(
    private val baseCurrencyMapper: BaseCurrencyMapper,
    private val quoteCurrencyMapper: QuoteCurrencyMapper,
) {
}
