/*
 * Off and On as sealed objects carrying the integer values 0 and 1.
 */
package app.model.types

sealed class Toggle(val value: Int) {
    object Off : Toggle(0)
    object On : Toggle(1)
}
