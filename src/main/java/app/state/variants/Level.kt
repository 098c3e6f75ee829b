/*
 * A sealed level type whose single object is Debug, so a when over it needs no else.
 */
package app.state.variants

sealed class Level {
    object Debug : Level()
}
