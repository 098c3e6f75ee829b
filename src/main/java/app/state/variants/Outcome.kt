/*
 * A sealed outcome type with a single object, Empty, which is compared by identity.
 */
package app.state.variants

sealed class Outcome {
    object Empty : Outcome()
}
