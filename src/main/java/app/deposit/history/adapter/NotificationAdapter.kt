/*
 * Binds paged notifications into rows that show the title, date and message and a read or unread
 * icon. Row taps go through a NotificationClickListener, which reaches back to this adapter
 * through the holder's adapter field. It calls listener with the row's position at tap time and
 * the notification bound with it.
 */
package app.deposit.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.NewsItemBinding
import app.notification.model.DataNotification
import com.telnoto.app.R

class NotificationAdapter : PagingDataAdapter<DataNotification,
        RecyclerView.ViewHolder>(WalletItemDiffCallback()) {
    /**
     * Must be assigned before any row is tapped, since reading an unset lateinit throws.
     */
    lateinit var listener: (Int, DataNotification) -> Unit
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as NotificationViewHolder
        // getItem returns null for placeholder slots, and the !! throws there, so this adapter
        // needs a paging setup that yields no placeholders.
        val news = getItem(position)!!
        item.binding.apply {
            val message = news.message
            titleView.text = news.title
            if (news.is_read) {
                titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_read_notification, 0)
            } else {
                titleView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_notification, 0)
            }
            dateView.text = news.created_at
            descView.text = message
            rootLayout.setOnClickListener(
                NotificationClickListener(
                    item, news
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        // The item_notification layout must be a data binding layout, or bind returns null and the
        // !! throws.
        val binding = DataBindingUtil.bind<NewsItemBinding>(view)!!
        return NotificationViewHolder(binding)
    }

    inner class NotificationViewHolder(val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adapter = this@NotificationAdapter
    }
}
