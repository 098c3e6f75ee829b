/*
 * Forwards a click on a market row or its favourite icon to a MarketListAdapter callback, with the
 * position captured when the listener was built.
 */
package app.deposit.history.adapter

import android.view.View
import com.telnoto.app.business.domain.models.market.Data

class MarketClickListener (
    private val kind: Int,
    private val position: Int,
    private val adapter: MarketListAdapter,
    private val data: Data
) : View.OnClickListener {
    /**
     * Kinds outside 0 to 2 fall through and are ignored.
     */
    override fun onClick(v: View?) {
        // 0 and 2: item click, 1: favourite toggle
        when (kind) {
            0 -> {
                adapter.listener.invoke(position)
            }
            1 -> {
                adapter.setFav.invoke(position)
            }
            2 -> {
                adapter.listener.invoke(position)
            }
        }
    }
}
