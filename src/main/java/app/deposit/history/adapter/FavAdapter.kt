/*
 * Shows a list of market pairs in a RecyclerView, each row with its last price, volume, day change
 * and a favourite toggle. A caller submits lists through differ, whose currentList drives both
 * getItemCount and onBindViewHolder. onCreateViewHolder always builds a MarketViewHolder from
 * item_market_price. Row taps and favourite-icon taps are passed on as positions to listener and
 * setFav, which the owner must assign before the first click.
 */
package app.deposit.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MarketPriceItemBinding
import app.ui.common2.ViewHelper.formatString
import app.ui.common2.ViewHelper.formatStringWithDecimal
import app.ui.common2.AppColors
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data
import java.math.BigDecimal
import java.math.RoundingMode

class FavAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the bound position when a row is tapped. As a lateinit it is read only when a
     * click happens, so it must be set before then or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener : (Int) -> Unit
    /**
     * Called with the bound position when the favourite icon is tapped; the same
     * set-before-first-click rule as listener applies.
     */
    lateinit var setFav : (Int) -> Unit
    private val diffCallback = MarketDiff()
    /**
     * Holds the displayed list. submitList computes the diff off the main thread and then posts
     * the insert, remove and change events to this adapter.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = differ.currentList[position]
        when (holder) {
            is MarketViewHolder -> {
                with(holder) {
                    // IRR prices are divided by ten, keep the dividend's scale and round
                    // HALF_EVEN, so 12345 becomes 1234 because 1234.5 rounds to the even
                    // neighbour. Other quote currencies are divided by one and stay unchanged.
                    val last_price =  item.last_price.divide(if (item.quote_currency.id == "IRR" ) BigDecimal.TEN else BigDecimal.ONE, RoundingMode.HALF_EVEN)
                    binding.tvPrice.text = if (item.quote_currency.id == "IRR" ) last_price.formatString() else last_price.formatStringWithDecimal(2)
                    binding.tvName.text = StringBuilder().append(item.base_currency.id).append(" / "
                    ).append(item.quote_currency.id).toString()
                    // Unlike the price, this exact division keeps the fraction: an IRR volume of
                    // 12345 becomes 1234.5 before formatString is applied. Dividing by ten or one
                    // always terminates, so no ArithmeticException can arise here.
                    val last_volume =  item.last_volume.divide(if (item.quote_currency.id == "IRR" ) BigDecimal.TEN else BigDecimal.ONE)
                    binding.tvFee.text = if (item.quote_currency.id == "IRR" ) last_volume.formatString() else last_volume.formatStringWithDecimal(2)
                    binding.tvPercent.text  = item.day_change_percent.toString()
                    // Picks the text color by the sign of the change. A NaN matches no branch and
                    // keeps whatever color the recycled view already had.
                    when {
                        item.day_change_percent < 0 -> binding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                MyApplication.appContext,
                                AppColors.negativeColor
                            )
                        )
                        item.day_change_percent == 0.0 -> binding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                MyApplication.appContext,
                                AppColors.neutralColor
                            )
                        )
                        item.day_change_percent > 0 -> binding.tvPercent.setTextColor(
                            ContextCompat.getColor(
                                MyApplication.appContext,
                                AppColors.positiveColor
                            )
                        )
                    }
                    // Minus signs are stripped, so the direction is shown only by the color chosen
                    // above: -2.5 is displayed as "2.5 %".
                    binding.tvPercent.text  = (item.day_change_percent.toString() + " %").replace("-","")
                    // The click lambda captures the position at bind time, not the holder's
                    // current adapter position.
                    binding.rootLayout.setOnClickListener { listener.invoke(position)}
                    // Child 1 of vsFav is the loading state and child 0 is the normal row.
                    if (item.loading)
                        binding.vsFav.displayedChild = 1
                    else
                        binding.vsFav.displayedChild = 0
                    // Both branches set an image, so a recycled row never keeps the previous
                    // item's icon.
                    if (item.liked_by_user)
                        binding.iconImage.setImageResource(R.drawable.ic_solid_fav)
                    else
                        binding.iconImage.setImageResource(R.drawable.ic_stroke_fav)
                    binding.iconImage.setOnClickListener { setFav.invoke(position)}
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MarketViewHolder(
            MarketPriceItemBinding.bind(
                inflater.inflate(
                    R.layout.item_market_price,
                    parent,
                    false
                )
            )
        )
    }

    inner class MarketViewHolder(val binding: MarketPriceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Compares whole Data objects for both identity and contents. Any field change, such as
     * toggling loading or liked_by_user, therefore makes the old and new entries count as
     * different items rather than one updated item.
     */
    private class MarketDiff : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(
            oldItem: Data,
            newItem: Data
        ): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(
            oldItem: Data,
            newItem: Data
        ): Boolean {
            return oldItem == newItem
        }
    }
}
