/*
 * A closed set of eight singleton ordering choices, so a when over Order must cover every one of
 * them.
 */
package app.state.variants

sealed class Order {
    object Ascending : Order()
    object Custom : Order()
    object Descending : Order()
    object Alphabetical : Order()
    object Newest : Order()
    object Oldest : Order()
    object Pinned : Order()
    object Random : Order()
}
