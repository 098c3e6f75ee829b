/*
 * Forwards a click to the OrdersAdapter listener, passing the row position captured when the row
 * was bound.
 */
package app.deposit.history.adapter

import android.view.View
import app.trade.model.DataTrade

class OrderClickListener(private val adapter: OrdersAdapter, item: DataTrade, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.listener(position)
    }

}
