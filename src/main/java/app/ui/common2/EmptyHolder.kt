package app.ui.common2

/**
 * A singleton with no state or members, so every reference is the same instance.
 */
object EmptyHolder
