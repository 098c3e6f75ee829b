/*
 * A closed set of five singleton action states, so a when expression can match them exhaustively.
 */
package app.state.variants

sealed class Action {
    object Idle : Action()
    object Failure : Action()
    object Loading : Action()
    object Refreshing : Action()
    object Success : Action()
}
