package app.deposit.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOpenOrdersBinding
import app.model.status.CancelStatus
import app.model.types.OrderSide
import app.trade.model.DataTrade
import app.ui.common2.ViewHelper.formatStringWithAutoDecimal
import app.ui.common2.FormHelper
import com.telnoto.app.R
import java.math.BigDecimal

/**
 * Shows open orders. AsyncListDiffer diffs off the main thread, so the list changes only through
 * submitList, never by mutating currentList.
 */
class OpenOrdersAdapter : RecyclerView.Adapter<OpenOrdersAdapter.OpenOrderViewHolder>() {

    private val diffCallback = OpenOrdersDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Must be assigned before any cancel button is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ((position: Int) -> Unit)

    // A mode of 1 hides the cancel switcher
    var viewMode: Int = 0

    override fun getItemCount(): Int {
        return currentList.size
    }

    val currentList: List<DataTrade>
        get() = differ.currentList

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OpenOrderViewHolder, position: Int) {
        val item: DataTrade = currentList[position]
        holder.binding.apply {
            if (viewMode == 1) vsCancel.visibility =
                View.GONE else vsCancel.visibility = View.VISIBLE
            // Child 1 replaces the cancel control while the item is loading or already canceling.
            // isLoading must be non-null here.
            vsCancel.displayedChild =
                if (item.isLoading!! || item.status == CancelStatus.Canceling.code)
                    1 else 0
            tvMarket.text = item.market?.getName()
            // Any status other than Pending or Canceled is shown as completed.
            tvFill.text =
                if (item.status == CancelStatus.Pending.code)
                    tvMarket.resources.getString(R.string.pending_open_order)
                else if (item.status == CancelStatus.Canceled.code)
                    tvMarket.resources.getString(R.string.canceled_open_order)
                else tvMarket.resources.getString(R.string.completed_open_order)
            tvFill.setTextColor(
                if (item.type == OrderSide.BUY.type) ContextCompat.getColor(
                    tvFill.context,
                    FormHelper.paddingSmall
                ) else ContextCompat.getColor(
                    tvFill.context,
                    FormHelper.paddingMedium
                )
            )
            // Price and amount must both be non-null, since BigDecimal.multiply does not accept
            // null. Price 2 and amount 3 give a total of 6.
            var totalVal = item.price!!.multiply(item.amount?.toBigDecimal())
            // Markets quoted in toman show the total divided by ten
            item.market?.let {
                if (it.getName()?.contains("تومان") == true)
                    // Dividing by ten always terminates, so this exact divide cannot throw. A
                    // total of 1500 shows as 150.
                    totalVal = totalVal.divide(BigDecimal.TEN)
            }
            tvPrice.text = totalVal.formatStringWithAutoDecimal()
            tvPrice.setTextColor(
                if (item.type == OrderSide.BUY.type) ContextCompat.getColor(
                    tvPrice.context,
                    FormHelper.paddingSmall
                ) else ContextCompat.getColor(tvPrice.context, FormHelper.paddingMedium)
            )
            tvValue.text = item.amount?.toBigDecimal()?.toPlainString()
            tvValue.setTextColor(
                if (item.type == OrderSide.BUY.type) ContextCompat.getColor(
                    tvValue.context,
                    FormHelper.paddingSmall
                ) else ContextCompat.getColor(
                    tvValue.context,
                    FormHelper.paddingMedium
                )
            )
            // The listener receives the position captured at bind time, not the position at the
            // moment of the click.
            btnCancel.setOnClickListener(OpenOrderClickListener(this@OpenOrdersAdapter, item, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenOrderViewHolder {
        val binding: ItemOpenOrdersBinding =
            ItemOpenOrdersBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_open_orders, parent, false)
            )
        return OpenOrderViewHolder(binding)
    }

    class OpenOrderViewHolder(binding: ItemOpenOrdersBinding) : RecyclerView.ViewHolder(binding.root){
        val binding: ItemOpenOrdersBinding

        init {
            this.binding = binding
        }
    }

    fun submitList(value: List<DataTrade>) {
        differ.submitList(value)
    }

}
