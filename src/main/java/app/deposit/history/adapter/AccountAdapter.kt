/*
 * Shows account menu entries as rows, each a title with a start-side icon, and reports title taps
 * to an optional handler as adapter positions. Lists go in through differ, which diffs them off
 * the main thread. Item count and binding both read its currentList. The LOGOUT row gets its own
 * title color, and every other row gets back the color its holder started with.
 */
package app.deposit.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAccountBinding
import app.model.account.AccountModel
import app.model.types.MenuItem2
import app.ui.common2.AppPreferences
import app.ui.common2.FormHelper
import com.telnoto.app.R

class AccountAdapter(
    val context: Context, myPreference: AppPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickHandler: ItemClickHandler? = null


    private val diffCallback = AccountDiffCallback()
    val differ = AsyncListDiffer(this, diffCallback)


    override fun getItemCount(): Int {
        return differ.currentList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns AccountViewHolder.
        val marketInfoViewHolder = holder as AccountViewHolder
        val account = differ.currentList[position]
        marketInfoViewHolder.binding.tvTitle.text = account.title

        if (account.Name == MenuItem2.LOGOUT) {
            marketInfoViewHolder.binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    FormHelper.paddingMedium
                )
            )
        } else {
            // Holders are recycled, so a holder that last showed the logout row must have its
            // original colors put back here.
            marketInfoViewHolder.binding.tvTitle.setTextColor(marketInfoViewHolder.defaultTitleColors)
        }
        marketInfoViewHolder.binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            account.icon,
            0,
            0,
            0
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemAccountBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_account, parent, false)
        )

        return AccountViewHolder(
            binding
        )
    }

    inner class AccountViewHolder(val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured when the holder is created, before any bind changes the color, so it keeps the
         * layout's own ColorStateList.
         */
        val defaultTitleColors = binding.tvTitle.textColors
        init {
            binding.tvTitle.setOnClickListener {
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no
                // current position, and the handler receives that value too.
                clickHandler?.apply { clickListener(absoluteAdapterPosition) }
            }
        }
    }

    class ItemClickHandler(val clickListener: (position: Int) -> Unit)

    class AccountDiffCallback : DiffUtil.ItemCallback<AccountModel>() {
        override fun areItemsTheSame(oldItem: AccountModel, newItem: AccountModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AccountModel, newItem: AccountModel): Boolean {
            return oldItem == newItem
        }

    }
}
