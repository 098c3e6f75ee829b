/*
 * Shows market pairs in a single item_market_price row layout. Price and volume are passed to
 * formatWithDecimals with 2, and the day change is coloured by direction next to a favourite icon.
 * Rows come from an AsyncListDiffer. Each bind attaches MarketPriceClickListeners that call
 * listener for a row click and professionalMarket for an icon click, so both must be assigned
 * before any click.
 */
package app.deposit.history.adapter

import app.ui.common2.ViewHelper
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMarketPriceBinding
import app.ui.common2.ViewHelper.formatStringWithDecimal
import app.ui.common2.FormHelper
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data

class MarketPriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = MarketPriceDiffCallback()
    /**
     * Holds the displayed list; callers submit new lists here and the diff is computed off the
     * main thread.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Receives the row position on a row click; clicking before it is assigned throws.
     */
    lateinit var listener: ((Int) -> Unit)
    /**
     * Receives the row position when the favourite icon is clicked.
     */
    lateinit var professionalMarket: ((Int) -> Unit)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = differ.currentList[position]

        when (holder) {
            is PriceViewHolder -> {
                val binding = holder.binding
                // Unlike MarketListAdapter, price and volume are not divided by ten here.
                binding.tvPrice.text = ViewHelper.formatWithDecimals(data.last_price, 2)
                binding.tvName.text = data.base_currency.id + " / " + data.quote_currency.id
                binding.tvFee.text = ViewHelper.formatWithDecimals(data.last_volume, 2)
                binding.tvPercent.text = data.day_change_percent.toString()
                val ddiff = data.day_change_percent
                val ddown = binding.tvPercent
                // The paddingMedium colour is used below zero, paddingLarge at zero and
                // paddingSmall above; a NaN keeps the view's previous colour.
                if (ddiff < 0.0) {
                    ddown.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.appContext,
                            FormHelper.paddingMedium
                        )
                    )
                } else if (ddiff == 0.0) {
                    ddown.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.appContext,
                            FormHelper.paddingLarge
                        )
                    )
                } else if (ddiff > 0) {
                    ddown.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.appContext,
                            FormHelper.paddingSmall
                        )
                    )
                }
                // The minus sign is stripped, so -0.8 shows as 0.8 % and only the colour tells the
                // direction.
                ddown.text = "${ddiff.toString()} %".replace("-", "")



                // The position handed to the callbacks is the one at bind time.
                binding.rootLayout.setOnClickListener(
                    MarketPriceClickListener(
                        0,
                        position,
                        this,
                        data
                    )
                )

                // Child 1 is shown while loading and child 0 otherwise; both branches set it so
                // recycled rows drop old state.
                if (data.loading) {
                    binding.vsFav.displayedChild = 1
                } else {
                    binding.vsFav.displayedChild = 0
                }

                if (data.liked_by_user) {
                    binding.iconImage.setImageResource(R.drawable.ic_solid_fav)
                } else {
                    binding.iconImage.setImageResource(R.drawable.ic_stroke_fav)
                }
                binding.iconImage.setOnClickListener(
                    MarketPriceClickListener(
                        1,
                        position,
                        this,
                        data
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {

        // One layout serves every row, so viewType is not consulted.
        val binding = ItemMarketPriceBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_market_price,
                parent,
                false,
            ),
        )
        return PriceViewHolder(binding)

    }

    inner class PriceViewHolder(val binding: ItemMarketPriceBinding) :
        RecyclerView.ViewHolder(binding.root)
}
