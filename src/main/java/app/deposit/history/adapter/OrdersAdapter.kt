/*
 * Binds trades to RecyclerView rows showing price and amount colored by side, or an alternate view
 * for a marker item. Lists arrive through submitList and are diffed asynchronously into
 * currentList, which getItemCount and onBindViewHolder read. Prices are divided by isPriceRial
 * before display. When AppConfig.fiatCurrency is IRR, amounts are padded or rounded to a digit
 * count derived from AppConfig.refreshIntervalSec. A click on a real row calls listener with its
 * bound position.
 */
package app.deposit.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.base.AppConfig
import app.databinding.ItemOrdersBinding
import app.model.types.OrderSide
import app.trade.model.DataTrade
import app.ui.common2.ViewHelper
import app.ui.common2.ViewHelper.convertFarsi
import app.ui.common2.ViewHelper.formatString
import app.ui.common2.ViewHelper.formatStringWithAutoDecimal
import app.ui.common2.ViewHelper.getNumberOfDecimalPlaces
import app.ui.common2.FormHelper
import com.telnoto.app.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OrdersAdapter : RecyclerView.Adapter<OrdersAdapter.OrderViewHolder>() {

    private val diffCallback = OrdersDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)
    /**
     * Divisor for every shown price, ONE by default; it must be non-zero and give a terminating
     * quotient, since divide without a scale throws otherwise. A change shows only on later binds.
     */
    var isPriceRial = BigDecimal.ONE

    override fun getItemCount(): Int {
        return currentList.size
    }

    val currentList: List<DataTrade>
        get() = differ.currentList

    /**
     * Must be assigned before any row is tapped, or the lateinit access throws.
     */
    lateinit var listener: ((position: Int) -> Unit)

    @SuppressLint("SetTextI18n", "ResourceType")
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val model: DataTrade = currentList[position]
        holder.binding.apply {
            // An item with id -1 and no amount shows child 1 and skips all other binding,
            // including the click listener.
            if (model.id != null && model.id == -1 && model.amount == null) {
                vsRoot.displayedChild = 1
            } else {
                vsRoot.displayedChild = 0
                // Column headers appear only on the first row.
                if (position == 0) {
                    tvPriceHeaderList.visibility = View.VISIBLE
                    tvAmountHeaderList.visibility = View.VISIBLE
                } else {
                    tvPriceHeaderList.visibility = View.GONE
                    tvAmountHeaderList.visibility = View.GONE
                }
                // With isPriceRial TEN, a price of 250000 shows as 25000; price must be non-null.
                tvPrice.text = if (AppConfig.fiatCurrency == "IRR")
                    model.price!!.divide(isPriceRial).formatString()
                else
                    model.price!!.divide(isPriceRial).formatStringWithAutoDecimal()
                tvPrice.setTextColor(
                    if (model.type == OrderSide.BUY.type) ContextCompat.getColor(
                        tvPrice.context,
                        FormHelper.paddingSmall
                    ) else ContextCompat.getColor(
                        tvPrice.context,
                        FormHelper.paddingMedium
                    )
                )
                tvValue.text =
                    if (AppConfig.fiatCurrency == "IRR") {
                        model.amount?.toBigDecimal()?.toPlainString()?.let {
                            val value = model.amount?.toBigDecimal()
                            val c = it
                            // Amounts get decimalCount + 1 fractional digits; at 0 or below they
                            // are rounded to whole numbers instead.
                            val decimalCount = AppConfig.refreshIntervalSec - 1
                            var formatted: String = c
                            if (decimalCount > 0) {
                                if (c.contains(".")) {
                                    var decimalDigits = ""
                                    // The loop runs decimalCount + 1 times, so decimalCount 2
                                    // gives the pattern #,###.### with three optional decimals.
                                    for (i in 0..decimalCount) {
                                        decimalDigits += "#"
                                    }
                                    val pattern = "#,###.$decimalDigits"
                                    val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
                                    val formatter = DecimalFormat(pattern, symbols)
                                    formatted = formatter.format(value)
                                    formatted = formatted.convertFarsi()
                                    // Grouping commas are stripped, so the result has no thousands
                                    // separators.
                                    formatted = formatted.replace(",", "")
                                    // Pads zeros up to decimalCount + 1 decimals: baseDiff is diff
                                    // - 1, so the loop runs diff times, and with decimalCount 2
                                    // and getNumberOfDecimalPlaces returning 1, two zeros are
                                    // appended.
                                    var diff = decimalCount + 1 - value!!.getNumberOfDecimalPlaces()
                                    if (diff.toBigDecimal() > BigDecimal.ZERO) {
                                        val baseDiff =
                                            decimalCount - value!!.getNumberOfDecimalPlaces()
                                        for (i in 0..baseDiff) {
                                            formatted += "0"
                                        }
                                    }
                                } else {
                                    // Whole amounts skip DecimalFormat and are padded from the
                                    // plain string, with ".0" first and "0" after; with
                                    // decimalCount 2 and zero decimal places, 12 becomes 12.000.
                                    val diff = decimalCount + 1 - value!!.getNumberOfDecimalPlaces()
                                    if (diff.toBigDecimal() > BigDecimal.ZERO) {
                                        val baseDiff =
                                            decimalCount - value!!.getNumberOfDecimalPlaces()
                                        for (i in 0..baseDiff) {
                                            formatted += if (formatted.contains(".")) "0" else ".0"
                                        }
                                    }
                                }
                            } else {
                                // ROUND_HALF_DOWN rounds exact halves toward zero, so 2.5 becomes
                                // 2 and 2.6 becomes 3.
                                formatted = value?.divide(BigDecimal.ONE, 0, BigDecimal.ROUND_HALF_DOWN)?.toPlainString()!!
                            }
                            formatted
                        }
                    } else model.amount?.toBigDecimal()?.toPlainString()
                // Passes the position this row was bound at.
                clRoot.setOnClickListener(OrderClickListener(this@OrdersAdapter, model, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding: ItemOrdersBinding = ItemOrdersBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_orders, parent, false)
        )
        return OrderViewHolder(binding)
    }

    class OrderViewHolder(binding: ItemOrdersBinding) : RecyclerView.ViewHolder(binding.root){
        val binding: ItemOrdersBinding
        init {
            this.binding = binding
        }
    }

    /**
     * The diff runs asynchronously; currentList updates only after it is applied.
     */
    fun submitList(value: List<DataTrade>) {
        differ.submitList(value)
    }


}
