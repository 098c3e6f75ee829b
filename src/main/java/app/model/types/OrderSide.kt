/*
 * Buy or sell side, each with the lowercase string kept in type.
 */
package app.model.types

enum  class OrderSide(val type: String) {
    SELL("sell"),
    BUY("buy")
}
