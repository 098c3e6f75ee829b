/*
 * Countdown timer that ignores ticks and calls reloadData on its fragment once the full duration
 * has passed.
 */
package app.market.favorites

import android.os.CountDownTimer

class ReloadTimer(
    private val fragment: MarketPriceListFragment,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() = fragment.reloadData()

}
