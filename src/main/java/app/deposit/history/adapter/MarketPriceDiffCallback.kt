/*
 * Compares market rows for MarketPriceAdapter's differ; both checks use equals, so a changed item
 * is diffed as a removal plus an insertion.
 */
package app.deposit.history.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telnoto.app.business.domain.models.market.Data

class MarketPriceDiffCallback : DiffUtil.ItemCallback<Data>() {
    override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
        return oldItem == newItem
    }
}
