/*
 * Lists wallets, each with its currency id, raw balance, a Glide-loaded icon and a localized toman
 * estimate of the unblocked funds. submitWallets switches between the full list and only the
 * wallets with a non-zero balance, keeping the full list in wallets while the filter is on. Row
 * taps reach onItemClickListener through WalletClickListener2, which passes the row position.
 */
package app.deposit.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalletItemBinding
import app.ui.common2.AppPreferences
import com.bumptech.glide.RequestManager
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.wallet.WalletData
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class WalletAdapter(val myPreference: AppPreferences, val requestManager: RequestManager,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val diffCallback = object : DiffUtil.ItemCallback<WalletData>() {
        override fun areItemsTheSame(oldItem: WalletData, newItem: WalletData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WalletData, newItem: WalletData): Boolean {
            return oldItem == newItem
        }
    }
    val differ = AsyncListDiffer(this, diffCallback)
    var onItemClickListener: ((Int) -> (Unit))? = null
    /**
     * Copy of the full list, taken the first time hiding is turned on and restored when it is
     * turned off. It is not refreshed afterwards, so lists submitted later through differ are not
     * reflected in it.
     */
    var wallets = mutableListOf<WalletData>()
    val currentList: List<WalletData>
        get() = differ.currentList

    /**
     * Call with true only after the full list has been submitted to differ. Calling with false
     * while wallets is still empty submits an empty list.
     */
    fun submitWallets(isHidden:Boolean) {
        val filteredWallets = mutableListOf<WalletData>()
        if (isHidden) {
            if (wallets.isEmpty())
                wallets.addAll(currentList)
            currentList.forEach {
                // compareTo ignores scale, so a balance of 0.00 is also hidden.
                if (it.balance.compareTo(BigDecimal.ZERO)!=0)  {
                    filteredWallets.add(it)
                }
            }
        }else{
            // Restores the copy taken on the first hide, whatever the differ held in between.
            filteredWallets.addAll(wallets)
        }
        differ.submitList(filteredWallets)
            notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as WalletViewHolder
        val wallet = currentList[position]
        // English symbols keep the thousands separator a comma and the digits Latin in every app
        // language; at most two decimals are shown.
        val df = DecimalFormat(
            "#,###.##",
            DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        )
        item.binding.apply {
            tvWalletName.text = wallet.currency.id
            tvBalance.text = wallet.balance.toPlainString()
            // Unblocked funds are balance minus blocked_balance. IRR is used as is, and other
            // currencies are multiplied by irr_buy_price; the result is divided by ten for toman.
            // Example: balance 5, blocked 1, price 250000 gives 4 × 250000 = 1000000, then 100000,
            // formatted as "100,000".
            val value = if ("IRR" == wallet.currency.id) {
                wallet.balance.subtract(wallet.blocked_balance)
            } else {
                (wallet.balance.subtract(wallet.blocked_balance)).multiply(
                    wallet.currency.irr_buy_price
                )
            }

            tvBalanceToman.text =
                context.resources.getString(
                    when (myPreference.language) {
                        "fa" -> {
                            R.string.toman_value_fa
                        }

                        "ar" -> {
                            R.string.toman_value_ar
                        }

                        else -> {
                            R.string.toman_value_en
                        }
                    }, df.format(value?.divide(BigDecimal.TEN))
                )
            requestManager.load(wallet.currency.icon_path).centerCrop().placeholder(
                R.drawable.ic_my_wallet
            ).into(iconView)


            container.setOnClickListener(
                WalletClickListener2(
                    this@WalletAdapter,
                    wallet,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            WalletItemBinding(
                null, LayoutInflater.from(parent.context).inflate(R.layout.item_wallet, parent, false)
            )
        return WalletViewHolder(binding)
    }

    class WalletViewHolder(val binding: WalletItemBinding) : RecyclerView.ViewHolder(binding.root)
}
