/*
 * Declares a base currency mapper class with no members or parameters.
 */
package app.data.network.mapper.currency

class BaseCurrencyMapper {
}
