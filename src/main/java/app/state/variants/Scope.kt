/*
 * A sealed scope type with two singletons, Primary and Secondary.
 */
package app.state.variants

sealed class Scope {
    object Primary : Scope()
    object Secondary : Scope()
}
