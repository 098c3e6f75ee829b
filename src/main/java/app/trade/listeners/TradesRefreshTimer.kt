/*
 * Counts down once and, when it finishes, reloads the order book and the open orders, but only
 * while the fragment is still attached; ticks do nothing.
 */
package app.trade.listeners

import android.os.CountDownTimer
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment

internal class TradesRefreshTimer(private val fragment: TradesFragment, millisInFuture: Long, countDownInterval: Long)
    : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        if (fragment.isAdded) {
            fragment.fetchOrderBook()
            fragment.refreshOpenOrders()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
