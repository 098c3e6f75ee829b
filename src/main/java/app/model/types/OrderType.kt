/*
 * Two order kinds, MARKET or LIMIT, with no attached code string.
 */
package app.model.types

enum class OrderType{
    MARKET,
    LIMIT
}
