/*
 * Lists the user's wallets as rows, each with an icon loaded through Glide, a wallet ID, and a
 * wallet name in parentheses. Setting currentList hands the list to an AsyncListDiffer, and
 * binding and counting both read the differ's list. A click on a row passes that wallet to the
 * listener registered with setOnItemClickListener. If no listener is registered, the click does
 * nothing.
 */
package app.deposit.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardHeaderBinding
import app.ui.common2.AppPreferences
import com.bumptech.glide.RequestManager
import com.telnoto.app.R
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

class WalletsAdapter(
    private val requestManager: RequestManager,
    private val preference: AppPreferences
) : RecyclerView.Adapter<WalletsAdapter.WalletViewHolder>() {

    private val diffCallback = WalletsDiffCallback()
    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * The setter stores the value and submits it to the differ, but the getter reads only
     * differ.currentList. After a non-empty submit, a read can return the previous list until the
     * background diff finishes.
     */
    var currentList: List<UserWalletEntity> = ArrayList()
        set(value) {
            field = value
            differ.submitList(value)
        }
        get() {
            return differ.currentList
        }

    /**
     * Full copy of the wallets, kept by the search watcher so that an empty query restores them.
     */
    val wallets = mutableListOf<UserWalletEntity>()

    override fun getItemCount() = currentList.size

    class WalletViewHolder(val binding: CardHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Equality decides identity, so a wallet with any changed field is replaced rather than
     * updated in place.
     */
    class WalletsDiffCallback : DiffUtil.ItemCallback<UserWalletEntity>() {
        override fun areItemsTheSame(
            oldItem: UserWalletEntity,
            newItem: UserWalletEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: UserWalletEntity,
            newItem: UserWalletEntity
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_currency,
                parent,
                false
            )
        // The inflated root must be a ConstraintLayout. It fills both of the first two slots of
        // CardHeaderBinding.
        val layout = binding as ConstraintLayout
        // every view of the row layout is required
        val icon = binding.findViewById<AppCompatImageView>(R.id.ivIcon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.ivIcon)
            )
        val nameEn = binding.findViewById<AppCompatTextView>(R.id.tvNameEn)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.tvNameEn)
            )
        val nameFa = binding.findViewById<AppCompatTextView>(R.id.tvNameFa)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.tvNameFa)
            )
        return WalletViewHolder(
            CardHeaderBinding(
                layout, layout, icon, nameEn,
                nameFa
            )
        )
    }

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.apply {
            subtitle.text = item.walletID
            // The parenthesized name is shown only when the stored language is exactly "fa", and
            // is hidden from layout otherwise.
            title.text = "(" + item.walletName + ")"
            title.visibility =
                if (preference.language == "fa") View.VISIBLE else View.GONE
            // Glide shows the wallet drawable until the image loads. The image is center-cropped
            // into the icon view.
            requestManager
                .load(item.walletImage)
                .centerCrop()
                .placeholder(R.drawable.ic_my_wallet)
                .into(icon)
            // The listener is read at click time, not at bind time, so a listener set after
            // binding still receives clicks. The click passes the item captured in this bind.
            body.setOnClickListener {
                onItemClickListener?.let { click ->
                    click(item)
                }
            }
        }
    }

    internal var onItemClickListener: ((UserWalletEntity) -> Unit)? = null

    fun setOnItemClickListener(listener: (UserWalletEntity) -> Unit) {
        onItemClickListener = listener
    }
}
