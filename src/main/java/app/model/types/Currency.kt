/*
 * Two currencies, each paired with a display name in Persian script.
 */
package app.model.types

enum class Currency(val type: String) {
    TOMAN("تومان"),
    TETHER("تتر")
}
