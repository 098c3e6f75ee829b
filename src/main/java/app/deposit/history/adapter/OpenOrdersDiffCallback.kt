/*
 * Uses DataTrade equality for both checks, so a changed trade is diffed as removal plus insertion,
 * not an update.
 */
package app.deposit.history.adapter

import androidx.recyclerview.widget.DiffUtil
import app.trade.model.DataTrade

class OpenOrdersDiffCallback : DiffUtil.ItemCallback<DataTrade>() {

    override fun areItemsTheSame(oldItem: DataTrade, newItem: DataTrade): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: DataTrade, newItem: DataTrade): Boolean = oldItem == newItem

}
