/*
 * Shows market pairs in one of two row layouts, chosen by the professional flag when holders are
 * created. Rows come from an AsyncListDiffer. Each bind fills price, pair name, day change and
 * favourite state. It also attaches MarketClickListeners that call listener or setFav with the row
 * position, so both must be assigned before any click.
 */
package app.deposit.history.adapter

import app.ui.common2.ViewHelper
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMarketPriceBinding
import app.databinding.ItemMarketsBinding
import app.ui.common2.AppPreferences
import app.ui.common2.ViewHelper.formatString
import app.ui.common2.ViewHelper.formatStringWithDecimal
import app.ui.common2.FormHelper
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data
import java.math.BigDecimal
import java.math.RoundingMode

class MarketListAdapter(context: Context, myPreference: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = MarketDiffCallback()
    /**
     * Holds the displayed list; callers submit new lists here, the diff runs on a background
     * thread and the adapter is notified of the changes.
     */
    val differ = AsyncListDiffer(this, diffCallback)
    /**
     * Read only in onCreateViewHolder, so changing it affects only new holders; existing ones keep
     * their layout and are still bound by their own branch.
     */
    var professional = false

    /**
     * Gets the row position on a row click; clicking before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ((Int) -> Unit)
    lateinit var setFav: ((Int) -> Unit)

    /**
     * The differ's list is read-only despite the MutableList type; to change rows, submit a new
     * list.
     */
    fun getCurrentList(): MutableList<Data> {
        return differ.currentList
    }

    override fun getItemCount(): Int {
        return getCurrentList().size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getCurrentList()[position]
        // A holder is of exactly one class, so at most one of the two when blocks binds it.
        when (holder) {
            is ProfessionalMarketViewHolder -> {
                val binding = holder.binding
                // IRR prices are divided by ten and formatted, other quotes are shown as they are
                binding.tvPrice.text =  if (data.quote_currency.id  == "IRR"){
                     // HALF_EVEN keeps the scale of last_price, so with scale 0 a price of 12345
                     // becomes 1234 (1234.5 rounded to even) before thousands formatting.
                     ViewHelper.formatWithThousands(data.last_price.divide(BigDecimal.TEN, RoundingMode.HALF_EVEN))
                }else{
                    // Dividing by one with a rounding mode keeps the value and its scale, so
                    // 0.0520 prints as 0.0520.
                    data.last_price.divide(BigDecimal.ONE, RoundingMode.HALF_EVEN).toString()
                };
                binding.tvName.text = data.base_currency.id + " / " + data.quote_currency.id
                binding.tvPercent.text = data.day_change_percent.toString()
                val ddiff = data.day_change_percent
                val ddown = binding.tvPercent
                // A negative change uses the paddingMedium colour, zero uses paddingLarge and a
                // positive change uses paddingSmall; a NaN matches none and keeps the colour the
                // recycled view already had.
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
                // the sign is dropped, the text colour shows the direction
                ddown.text = "${ddiff.toString()} %".replace("-", "")
                // The professional row passes kind 2, which MarketClickListener routes to listener
                // just like kind 0.
                binding.rootLayout.setOnClickListener(
                    MarketClickListener(
                        2,
                        position,
                        this,
                        data
                    )
                )
            }
        }

        when (holder) {
            is MarketPriceViewHolder -> {
                val binding = holder.binding
                // Without a rounding mode the division is exact, which always succeeds for a
                // divisor of ten and adds a decimal place as needed: 12345 becomes 1234.5, unlike
                // the professional branch.
                binding.tvPrice.text = ViewHelper.formatWithThousands(data.last_price.divide(BigDecimal.TEN))
                binding.tvName.text = data.base_currency.id + " / " + data.quote_currency.id
                // Volume is scaled the same way, e.g. 905 becomes 90.5, before being passed to
                // formatWithDecimals with 1.
                binding.tvFee.text = ViewHelper.formatWithDecimals(data.last_volume.divide(BigDecimal.TEN), 1)
                binding.tvPercent.text = data.day_change_percent.toString()
                val ddiff = data.day_change_percent
                val ddown = binding.tvPercent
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
                // A change of -2.5 shows as 2.5 %, with the colour alone marking the drop.
                ddown.text = "${ddiff.toString()} %".replace("-", "")

                binding.rootLayout.setOnClickListener(
                    MarketClickListener(
                        0,
                        position,
                        this,
                        data
                    )
                )

                // Child 1 is shown while the item is loading and child 0 otherwise; setting both
                // cases keeps a recycled view from showing the previous row's state.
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
                    MarketClickListener(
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

        // getItemViewType is not overridden, so every row has the same type and the layout depends
        // only on professional at creation time.
        when {
            professional -> {
                val binding = ItemMarketsBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_markets,
                        parent,
                        false,
                    ),
                )
                return ProfessionalMarketViewHolder(binding)
            }
            else -> {
                val binding = ItemMarketPriceBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_market_price,
                        parent,
                        false,
                    ),
                )
                return MarketPriceViewHolder(binding)
            }
        }
    }

    inner class MarketPriceViewHolder(val binding: ItemMarketPriceBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ProfessionalMarketViewHolder(val binding: ItemMarketsBinding) : RecyclerView.ViewHolder(binding.root)
}
