package app.deposit.history.adapter

import android.view.View
import app.wallet.network.deposit.HistoryData

/**
 * item is a plain constructor parameter, so the listener does not keep it.
 */
class DepositItemClickListener(
    val adapter: DepositHistoryAdapter,
    item: HistoryData,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // No action is taken on click; only the adapter is touched.
        val items = adapter.javaClass
    }

}
