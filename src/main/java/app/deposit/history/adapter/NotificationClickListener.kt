/*
 * Forwards a row tap to the owning adapter's listener, passing the holder's absolute position at
 * tap time and the notification captured at bind time.
 */
package app.deposit.history.adapter

import android.view.View
import app.notification.model.DataNotification

class NotificationClickListener(
    private val holder: NotificationAdapter.NotificationViewHolder,
    private val item: DataNotification
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.adapter.listener(holder.absoluteAdapterPosition, item)
    }
}
