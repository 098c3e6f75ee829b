/*
 * A closed set of three singleton directions, matched exhaustively by a when expression.
 */
package app.state.variants

sealed class Direction {
    object Incoming : Direction()
    object Outgoing : Direction()
    object Pending : Direction()
}
