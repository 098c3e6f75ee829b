/*
 * Shows a list of transactions as rows, each with a formatted balance, a localized date and time,
 * a signed amount with a colored arrow, and a type label. Callers hand lists to the public differ,
 * and the differ decides which rows to redraw. onCreateViewHolder inflates the row layout once per
 * holder. onBindViewHolder reads the differ's current list and fills every view from one
 * DataTransactionModel. Each bind builds its own arrow drawable through getRotatedArrow, then
 * tints it by the sign of the amount.
 */
package app.deposit.history.adapter

import app.ui.common2.ViewHelper
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionRowViews
import app.model.types.Currency
import app.model.types.TransferType
import app.shamsi.MonthNames
import app.transaction.model2.DataTransactionModel
import app.shamsi.DateConverter
import app.ui.common2.ViewHelper.formatString
import app.ui.common2.ViewHelper.shapeDrawableToBitmap
import app.ui.common2.FormHelper
import com.telnoto.app.R
import java.math.BigDecimal

class TransactionsAdapter(private val context: Context) :
    RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder>() {

    private val diffCallback = TransactionsDiffCallback()
    /**
     * Holds the list that getItemCount and onBindViewHolder read, so new data must go through
     * differ.submitList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount() = differ.currentList.size

    inner class TransactionViewHolder(val binding: TransactionRowViews) :
        RecyclerView.ViewHolder(binding.viewSwitcher)

    /**
     * Both checks use equals, so a row whose fields changed counts as a different item. DiffUtil
     * then shows it as a removal plus an insertion, not as an in-place change.
     */
    class TransactionsDiffCallback : DiffUtil.ItemCallback<DataTransactionModel>() {
        override fun areItemsTheSame(
            oldItem: DataTransactionModel,
            newItem: DataTransactionModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: DataTransactionModel,
            newItem: DataTransactionModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_transactions,
                parent,
                false
            )
        // every view of the row layout is required
        val rootLayout = binding.findViewById<ConstraintLayout>(R.id.cl_root)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.cl_root)
            )
        val amount = binding.findViewById<TextView>(R.id.tv_amount)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.tv_amount)
            )
        val balance = binding.findViewById<TextView>(R.id.tv_balance)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.tv_balance)
            )
        val date = binding.findViewById<TextView>(R.id.tv_date)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.tv_date)
            )
        val transactionType = binding.findViewById<TextView>(R.id.tv_transaction_type)
            ?: throw NullPointerException(
                "Missing required view with ID: " + binding.resources.getResourceName(R.id.tv_transaction_type)
            )
        // The layout's root must itself be a ViewSwitcher, or this cast throws ClassCastException.
        // It fills both the first and the last slot of TransactionRowViews.
        val switcher = binding as ViewSwitcher
        return TransactionViewHolder(
            TransactionRowViews(
                switcher, rootLayout, amount, balance, date, transactionType, switcher
            )
        )
    }

    /**
     * Draws the arrow vector to a bitmap and copies it rotated by the given degrees, with
     * filtering on. Each call returns a new BitmapDrawable, so a color filter set on one row's
     * arrow never reaches another row.
     */
    private fun getRotatedArrow(rotate: Int): Drawable {
        val vectorDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_arrow_spinner)
        val bm = vectorDrawable!!.shapeDrawableToBitmap()
        val matrix = Matrix()
        matrix.postRotate(rotate.toFloat())
        val rotatedBitmap = Bitmap.createBitmap(
            bm,
            0,
            0,
            bm.width,
            bm.height,
            matrix,
            true
        )
        //create a new drawable from bitmap
        return BitmapDrawable(context.resources, rotatedBitmap)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = differ.currentList[position]
        // Stays unrotated and untinted when no branch of the sign check below matches, for example
        // when the amount is NaN.
        var drawable: Drawable = getRotatedArrow(0)
        holder.binding.apply {
            // The text is null when the balance is null or the currency id is null, and "0" when
            // the balance is zero or negative.
            descView.text = item.balance?.toDouble()?.let { balance ->
                if (balance > 0) {
                    item.currency?.id?.let { id ->
                        when (id) {
                            "IRR" -> {
                                // For IRR, a balance above 1 is divided by ten, keeping the scale
                                // of its decimal string. For example, 1235.0 becomes 123.5, and
                                // then formatString formats it. A balance of 1 or less uses the
                                // exact double value with eight decimals, so 0.5 becomes
                                // "0.05000000".
                                if (balance > 1) BigDecimal(
                                        balance.toString()
                                    ).divide(BigDecimal.TEN, BigDecimal.ROUND_HALF_EVEN).formatString() else BigDecimal(
                                    balance
                                ).divide(
                                    BigDecimal.TEN,
                                    8,
                                    BigDecimal.ROUND_HALF_EVEN
                                ).toPlainString()
                            }
                            else -> {
                                // For other currencies, a balance above 1 is formatted unchanged.
                                // A balance of 1 or less is padded to eight decimals, so 0.5
                                // becomes "0.50000000".
                                if (balance > 1) BigDecimal(
                                        balance.toString()
                                    ).formatString() else BigDecimal(
                                    balance
                                ).divide(BigDecimal.ONE, 8, BigDecimal.ROUND_HALF_EVEN).toPlainString()

                            }
                        }
                    }
                } else {
                    "0"
                }
            }
            // created_at must hold a date and a time separated by a space, with the time starting
            // "HH:mm". The formatted date must split on "/" into at least three parts, with a
            // numeric month in the middle.
            item.created_at?.let {
                val hours = it.split(" ")[1].split(":")
                val time = DateConverter.formatTime(hours[0] + ":" + hours[1])
                val date = DateConverter.formatDate(
                    it.split(" ")[0],
                    hours
                ).split("/")
                // Shows the third "/" part of the formatted date, then the month name for the
                // middle part, then the formatted time.
                dateView.text = dateView.resources.getString(
                    R.string.date,
                    date[2] + " " + MonthNames.getMonthName(date[1].toInt()),
                    time
                )
            }
            val currencyName = item.currency?.name
            val amount = item.amount?.toDouble()
            val amountString = if(currencyName != null && amount != null){
                // A currency whose name equals Currency.TOMAN.type has its amount divided by ten.
                // Any other currency is divided by one, which keeps its value.
                val isToman = currencyName == Currency.TOMAN.type
                val convertDivide = if (isToman) BigDecimal.TEN else BigDecimal.ONE
                // The dividend comes from the double's string, so the result keeps that scale with
                // half-even rounding. For example, 12345.0 Toman becomes 1234.5.
                val amountWithDivide = BigDecimal(amount.toString()).divide(convertDivide,
                    BigDecimal.ROUND_HALF_EVEN)
                // Amounts outside -1 to 1 get thousands separators. Smaller amounts are printed as
                // plain BigDecimal text, so 0.5 stays "0.5".
                if (amount > 1 || amount < -1) {
                    ViewHelper.formatWithThousands(amountWithDivide)
                } else {
                    amountWithDivide.toString()
                }
            } else{
                null
            }
            titleView.text = titleView.resources.getString(
                R.string.wallet_crypto,
                amountString,
                item.currency?.name
            )
            // The sign chooses the tint resource for both the text and the arrow. Only a positive
            // amount turns the arrow by 180 degrees. A null amount throws at the first check.
            when {
                item.amount!! > 0 -> {
                    titleView.setTextColor(ContextCompat.getColor(titleView.context, FormHelper.paddingSmall))
                    drawable = getRotatedArrow(180)
                    drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            titleView.context, FormHelper.paddingSmall
                        ),
                        BlendModeCompat.SRC_ATOP
                    )
                }
                item.amount == 0.0 -> {
                    titleView.setTextColor(ContextCompat.getColor(titleView.context, FormHelper.paddingLarge))
                    drawable = getRotatedArrow(0)
                    drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            titleView.context, FormHelper.paddingLarge
                        ),
                        BlendModeCompat.SRC_ATOP
                    )
                }
                item.amount?.toDouble()!! < 0 -> {
                    titleView.setTextColor(ContextCompat.getColor(titleView.context, FormHelper.paddingMedium))
                    drawable = getRotatedArrow(0)
                    drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ContextCompat.getColor(
                            titleView.context, FormHelper.paddingMedium
                        ),
                        BlendModeCompat.SRC_ATOP
                    )
                }
            }
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            // A type that matches none of the three TransferType values leaves this view's text as
            // it was.
            amountView.apply {
                when (item.type) {
                    TransferType.DEPOSIT.type -> {
                        text = titleView.context.resources.getString(R.string.deposit)

                    }
                    TransferType.WITHDRAW.type -> {
                        text = titleView.context.resources.getString(R.string.withdraw)
                    }
                    TransferType.TRADE.type -> {
                        text = titleView.context.resources.getString(R.string.trade)
                    }
                }
            }
            container.setOnClickListener(NoOpClickListener)
        }
    }
}
