/*
 * Sorts DataTrade items by price, highest first, by swapping compareValues arguments.
 */
package app.trade.listeners

import app.trade.model.DataTrade

internal class OrderComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as DataTrade).price, (o1 as DataTrade).price)
    }
}
