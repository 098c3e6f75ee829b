/*
 * Countdown that ignores ticks and reloads the market price list once when it finishes.
 */
package app.market.favorites

import android.os.CountDownTimer

internal class CountdownRefreshTimer(
    private val fragment: MarketPriceListFragment2,
    millisInFuture: Long, countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() = fragment.loadMarketPrices()
}
