/*
 * Binds withdrawal history records into RecyclerView rows showing date and time, amount, fee, an
 * optional message that may be a link, a wallet text and a colored status label. Lists go in
 * through differ, whose currentList backs getItemCount and onBindViewHolder. onCreateViewHolder
 * inflates item_withdraw_history and wires a PriceRowBinding by hand, failing fast if any of six
 * child views is absent. Localized labels pick a fa, ar or English string from
 * preference.language, and context supplies resources and starts the viewer for link messages.
 */
package app.deposit.history.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceRowBinding
import app.model.status.RequestStatus
import app.shamsi.DateConverter
import app.shamsi.MonthNames
import app.transaction.model.HistoryData
import app.ui.common2.ViewHelper.makeLinks
import app.ui.common2.FormHelper
import app.ui.common2.AppPreferences
import com.telnoto.app.MyApplication
import com.telnoto.app.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class WithdrawHistoryAdapter(private val context: Context, private val preference: AppPreferences) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val diffCallback = WithdrawHistoryDiff()
    /**
     * Submitting a new list here is the only way rows change; the diff runs off the main thread
     * and dispatches the updates to this adapter.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // The cast relies on onCreateViewHolder returning only WithdrawHistoryViewHolder, which
        // holds for every path that does not throw.
        with(holder as WithdrawHistoryViewHolder) {
            // createdAt must hold a date and a colon-separated time split by a space. A value such
            // as "<date> 14:05:09" yields ["14", "05", "09"], and formatTime receives "14:05". A
            // null createdAt throws at the !!, and a value with no space throws
            // IndexOutOfBoundsException.
            val time = item.createdAt!!.split(" ")[1].split(":")
            val formattedTime = DateConverter.formatTime(time[0] + ":" + time[1])
            val formattedDate = DateConverter.formatDate(item.createdAt!!.split(" ")[0], time)

            // formattedDate is read as three slash-separated parts: the third is shown as the day,
            // and the second, parsed as an integer, becomes a month name. A result with fewer than
            // three parts or a non-numeric month throws.
            binding.amountHeader.text = binding.amountHeader.resources.getString(
                R.string.date, formattedDate.split("/")[2] + " " +
                        MonthNames.getMonthName(formattedDate.split("/")[1].toInt()), formattedTime
            )
            // English symbols keep ASCII digits, ',' grouping and '.' decimals whatever the device
            // locale. At most two decimals are kept, so 1234567.891 formats as "1,234,567.89".
            val f = DecimalFormat("#,###.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

            // IRR amounts are shown in toman, one tenth of the stored value: 125000 becomes
            // "12,500" inside the language's toman string. A null amount throws at the !!.
            if (item.currency?.id == "IRR") {
                binding.priceHeader.text = context.resources.getString(
                    when (preference.language) {
                        "fa" -> R.string.toman_value_fa
                        "ar" -> R.string.toman_value_ar
                        else -> R.string.toman_value_en
                    }, f.format(item.amount!!.divide(BigDecimal.TEN))
                )
            } else {
                // Other currencies show the amount without exponent notation, followed by the
                // currency id, or by the text "null" when currency is null.
                binding.priceHeader.text = item.amount!!.toPlainString() + " " + item.currency?.id
            }

            val valueLang = when (preference.language) {
                "fa" -> R.string.fee_fa
                "ar" -> R.string.fee_ar
                else -> R.string.fee_en
            }
            // A null fee throws; otherwise the fee is shown as a plain string inside the localized
            // fee label.
            binding.valueLabel.text = context.resources.getString(valueLang, item.fee!!.toPlainString())


            val descriptionValue = item.message
            // actionLabel is hidden when there is no message, which also clears a recycled row
            // that previously showed one.
            if (descriptionValue != null) {
                binding.actionLabel.visibility = View.VISIBLE
                binding.actionLabel.text = descriptionValue
            } else {
                binding.actionLabel.visibility = View.GONE
            }
            if (descriptionValue != null && descriptionValue.startsWith("http://") ||
                descriptionValue != null && descriptionValue.startsWith("https://")
            ) {

                binding.actionLabel.makeLinks(
                    Pair(descriptionValue, View.OnClickListener {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(descriptionValue)
                        )
                        // NEW_TASK lets startActivity work when context is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    })
                )
            }

            // Reset first so a recycled row does not keep the previous item's wallet text when
            // wallet is null.
            binding.totalLabel.text = ""
            if (item.wallet != null)
                binding.totalLabel.text = item.wallet

            // Status codes are compared ignoring case. Pending and Processing share the
            // FormHelper.marginSmall color. A status matching none of the four codes leaves
            // statusLabel's text and color as the recycled view last had them.
            if (item.status.equals(RequestStatus.Done.code, true)) {
                binding.statusLabel.text = context.resources.getString(
                    when (preference.language) {
                        "fa" -> R.string.success_fa
                        "ar" -> R.string.success_ar
                        else -> R.string.success_en
                    }
                )
                binding.statusLabel.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.appContext,
                        FormHelper.paddingSmall
                    )
                )
            } else if (item.status.equals(RequestStatus.Canceled.code, true)) {
                binding.statusLabel.text = context.resources.getString(
                    when (preference.language) {
                        "fa" -> R.string.failed_fa
                        "ar" -> R.string.failed_ar
                        else -> R.string.failed_en
                    }
                )
                binding.statusLabel.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.appContext,
                        FormHelper.paddingMedium
                    )
                )
            } else if (item.status.equals(RequestStatus.Pending.code, true)) {
                binding.statusLabel.text = context.resources.getString(
                    when (preference.language) {
                        "fa" -> R.string.pending_fa
                        "ar" -> R.string.pending_ar
                        else -> R.string.pending_en
                    }
                )
                binding.statusLabel.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.appContext,
                        FormHelper.marginSmall
                    )
                )
            } else if (item.status.equals(RequestStatus.Processing.code, true)) {
                binding.statusLabel.text = context.resources.getString(
                    when (preference.language) {
                        "fa" -> R.string.processing_fa
                        "ar" -> R.string.processing_ar
                        else -> R.string.processing_en
                    }
                )
                binding.statusLabel.setTextColor(
                    ContextCompat.getColor(
                        MyApplication.appContext,
                        FormHelper.marginSmall
                    )
                )
            }

            // NoOpClickListener receives the adapter and the bound item.
            binding.rootView.setOnClickListener(NoOpClickListener(this@WithdrawHistoryAdapter, item))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_withdraw_history, parent, false)
        // The root of item_withdraw_history must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        val layout = view as ConstraintLayout

        // Remembers which child view is being looked up, for the error message
        var missingId = R.id.tv_amount
        val amount = view.findViewById<AppCompatTextView>(R.id.tv_amount)
        if (amount != null) {
            // Each step sets missingId before its lookup, so when a lookup returns null the
            // exception below names exactly that view; for example, if tv_fee is absent, missingId
            // is tv_fee.
            missingId = R.id.tv_date
            val date = view.findViewById<AppCompatTextView>(R.id.tv_date)
            if (date != null) {
                missingId = R.id.tv_description
                val description = view.findViewById<AppCompatTextView>(R.id.tv_description)
                if (description != null) {
                    missingId = R.id.tv_fee
                    val fee = view.findViewById<AppCompatTextView>(R.id.tv_fee)
                    if (fee != null) {
                        missingId = R.id.tv_status
                        val status = view.findViewById<AppCompatTextView>(R.id.tv_status)
                        if (status != null) {
                            missingId = R.id.tv_tracking_code
                            val trackingCode = view.findViewById<AppCompatTextView>(R.id.tv_tracking_code)
                            if (trackingCode != null) {
                                // Arguments follow PriceRowBinding's constructor order, not the
                                // lookup order: the root layout is passed twice, then amount,
                                // date, tracking code, fee, status and description.
                                val preferenceRowBinding = PriceRowBinding(
                                    layout,
                                    layout,
                                    amount,
                                    date,
                                    trackingCode,
                                    fee,
                                    status,
                                    description,
                                )
                                return WithdrawHistoryViewHolder(preferenceRowBinding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class WithdrawHistoryViewHolder(val binding: PriceRowBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * Both callbacks use full equality, so an entry whose fields change is treated as a removed
     * item plus a new one instead of an in-place change.
     */
    private class WithdrawHistoryDiff : DiffUtil.ItemCallback<HistoryData>() {
        override fun areItemsTheSame(
            oldItem: HistoryData,
            newItem: HistoryData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: HistoryData,
            newItem: HistoryData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
