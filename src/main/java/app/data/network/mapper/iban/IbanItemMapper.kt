/*
 * Declares an IBAN item mapper class with no fields or methods.
 */
package app.data.network.mapper.iban

class IbanItemMapper {
}
