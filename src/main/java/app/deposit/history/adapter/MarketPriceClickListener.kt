/*
 * Forwards clicks on a MarketPriceAdapter row or its favourite icon to the adapter's callbacks,
 * with the position captured at bind time.
 */
package app.deposit.history.adapter

import android.view.View
import com.telnoto.app.business.domain.models.market.Data

class MarketPriceClickListener(
    private val kind: Int,
    private val position: Int,
    private val adapter: MarketPriceAdapter,
    private val data: Data
) : View.OnClickListener {
    /**
     * Other kinds are ignored.
     */
    override fun onClick(v: View?) {
        // 0: item click, 1: favourite icon click
        when (kind) {
            0 -> {
                adapter.listener.invoke(position)
            }
            1 -> {
                adapter.professionalMarket.invoke(position)
            }
        }
    }
}
