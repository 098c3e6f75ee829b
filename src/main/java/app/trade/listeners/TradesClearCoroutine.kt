/*
 * After a 100 ms pause, clears the trade form's inputs on the UI thread, then empties
 * allOrderBook.
 */
package app.trade.listeners

import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import kotlinx.coroutines.delay

internal suspend fun clearTrades(fragment: TradesFragment) {
    delay(100)
    fragment.requireActivity().runOnUiThread {
        fragment.clearInputs()
    }
    if (fragment.allOrderBook.isNotEmpty()) {
        fragment.allOrderBook.clear()
    }
}
