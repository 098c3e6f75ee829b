/*
 * Compares notification entries for list diffing by plain equality, so any changed field makes an
 * entry count as a different item.
 */
package app.deposit.history.adapter

import androidx.recyclerview.widget.DiffUtil
import app.notification.model.DataNotification

class WalletItemDiffCallback : DiffUtil.ItemCallback<DataNotification>() {
    override fun areItemsTheSame(oldItem: DataNotification, newItem: DataNotification): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: DataNotification, newItem: DataNotification): Boolean =
        oldItem == newItem
}
