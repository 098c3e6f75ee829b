/*
 * Two singleton sides, Left and Right, so an exhaustive when covers both.
 */
package app.state.variants

sealed class Side {
    object Left : Side()
    object Right : Side()
}
