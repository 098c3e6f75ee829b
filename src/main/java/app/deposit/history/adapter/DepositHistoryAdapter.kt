/*
 * Binds deposit history records into RecyclerView rows. Each HistoryData row shows a localized
 * date and time, an amount formatted for the user's language and currency, an optional tracking
 * code and a colored status label. The list lives in an AsyncListDiffer, so getItemCount and
 * onBindViewHolder both read differ.currentList, and callers replace the data through
 * differ.submitList. AppPreferences.language picks the strings: "fa" and "ar" have their own, and
 * every other value falls back to the English ones. Each bound row gets a DepositItemClickListener
 * carrying its record.
 */
package app.deposit.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDepositHistoryBinding
import app.databinding.tvAmount
import app.databinding.tvDate
import app.databinding.tvStatus
import app.databinding.tvTrackingCode
import app.model.status.RequestStatus
import app.shamsi.DateConverter
import app.shamsi.MonthNames
import app.ui.common2.AppPreferences
import app.ui.common2.FormHelper
import app.wallet.network.deposit.HistoryData
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DepositHistoryAdapter(
    val context: Context,
    var preference: AppPreferences,
) : RecyclerView.Adapter<DepositHistoryAdapter.DepositViewHolder>() {

    val diffCallback = DepositDiffCallback()
    /**
     * The differ works out list changes off the main thread and then dispatches the updates to
     * this adapter. Its currentList is read-only, so new data must arrive through submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    class DepositViewHolder(
        val binding: ItemDepositHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class DepositDiffCallback : DiffUtil.ItemCallback<HistoryData>() {
        /**
         * Both checks use full equality, so a record whose fields change counts as a different
         * item and is animated as a removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: HistoryData, newItem: HistoryData): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: HistoryData, newItem: HistoryData): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: DepositViewHolder, position: Int) {
        val data = differ.currentList[position]
        holder.binding.apply {
            // created_at must hold a date and a time separated by a single space, and the time
            // needs at least hours and minutes; otherwise the indexing below throws.
            val dd = data.created_at!!.split(" ")[0]
            val tt = data.created_at!!.split(" ")[1].split(":")

            // Only hours and minutes reach formatTime, so seconds are dropped; for example,
            // "14:05:33" is passed as "14:05".
            val time = DateConverter.formatTime(tt[0] + ":" + tt[1])
            val date = DateConverter.formatDate(dd, tt)
            // The converted date is read as slash-separated parts, with the month at index 1 and
            // the day at index 2. It needs at least three parts and a numeric month, or the split
            // indexing or toInt throws.
            val dateSh = date.split("/")[1]
            val dayEntity = date.split("/")[2]
            tvDate.setText(
                tvDate.resources.getString(
                    R.string.date,
                    "$dayEntity ${MonthNames.getMonthName(dateSh.toInt())}",
                    time
                )
            )

            // Locale.ENGLISH symbols keep a comma grouping separator and a period decimal point
            // whatever the device locale. The pattern groups thousands and keeps up to two
            // fraction digits, so 1234567.891 becomes "1,234,567.89".
            val formatter2 = DecimalFormat("#,###.##",DecimalFormatSymbols.getInstance(Locale.ENGLISH))

            when (preference.language) {
                "fa" -> {
                    // IRR amounts are divided by ten and shown through the toman string for the
                    // language, so 125000 becomes "12,500". Dividing by ten always gives an exact
                    // BigDecimal, so divide itself does not throw, but a null amount fails at the
                    // !! operator.
                    if (data.currency?.id == "IRR"){
                        tvAmount.setText(
                            context.resources.getString(
                                R.string.toman_value_fa,
                                formatter2.format(data.amount!!.divide(BigDecimal.TEN))
                            )
                        )

                    }else{
                        // Other currencies show the amount followed by the currency id, for
                        // example "1,250.5 USD".
                        tvAmount.setText(
                            formatter2.format(data.amount) + " " + data.currency?.id
                        )

                    }            }
                "ar" -> {
                    if (data.currency?.id == "IRR"){
                        tvAmount.setText(
                            context.resources.getString(
                                R.string.toman_value_ar,
                                formatter2.format(data.amount!!.divide(BigDecimal.TEN))
                            )
                        )

                    }else{
                        tvAmount.setText(
                            formatter2.format(data.amount) + " " + data.currency?.id
                        )

                    }             }
                else -> {
                    if (data.currency?.id == "IRR"){
                        tvAmount.setText(
                            context.resources.getString(
                                R.string.toman_value_en,
                                formatter2.format(data.amount!!.divide(BigDecimal.TEN))
                            )
                        )
                    }else{
                        tvAmount.setText(
                            formatter2.format(data.amount) + " " + data.currency?.id
                        )
                    }
                }
            }

            // Clearing first matters because holders are recycled: without it, a row with no
            // tracking code would keep the code of the record it showed before.
            tvTrackingCode.setText("")

            data.tracking_code?.let {
                tvTrackingCode.setText(it)
            }

            // Status codes are matched ignoring case. Each match sets the label for the current
            // language and a color taken from a FormHelper.instance resource id.
            if (data.status.equals(RequestStatus.Accepted.code, true)) {
                when (preference.language) {
                    "fa" -> {
                        tvStatus.setText(context.resources.getString(R.string.success_fa))
                    }
                    "ar" -> {
                        tvStatus.setText(context.resources.getString(R.string.success_ar))
                    }
                    else -> {
                        tvStatus.setText(context.resources.getString(R.string.success_en))
                    }
                }
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.appContext,
                        FormHelper.instance.paddingSmall
                    )
                )
            } else if (data.status.equals(RequestStatus.Rejected.code, true)) {
                when (preference.language) {
                    "fa" -> {
                        tvStatus.setText(context.resources.getString(R.string.failed_fa))
                    }
                    "ar" -> {
                        tvStatus.setText(context.resources.getString(R.string.failed_ar))
                    }
                    else -> {
                        tvStatus.setText(context.resources.getString(R.string.failed_en))
                    }
                }
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.appContext,
                        FormHelper.instance.paddingMedium
                    )
                )
            } else if (data.status.equals(RequestStatus.Pending.code, true)) {
                when (preference.language) {
                    "fa" -> {
                        tvStatus.setText(context.resources.getString(R.string.pending_fa))
                    }
                    "ar" -> {
                        tvStatus.setText(context.resources.getString(R.string.pending_ar))
                    }
                    else -> {
                        tvStatus.setText(context.resources.getString(R.string.pending_en))
                    }
                }
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.appContext,
                        FormHelper.instance.marginSmall
                    )
                )
            }

            // A new listener is created on every bind, so it holds the record now shown at this
            // position.
            root.setOnClickListener(DepositItemClickListener(this@DepositHistoryAdapter, data))
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the item view to itself later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositViewHolder {
        val binding = ItemDepositHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DepositViewHolder(binding)
    }

}
