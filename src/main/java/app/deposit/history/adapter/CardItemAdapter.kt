/*
 * Shows bank cards in one of two row styles, fixed by itemType when holders are created. One is a
 * card row that splits the number across four fields and colors them by verification status. The
 * other is a profile row with the holder name, a masked number, a localized status word and a
 * delete icon. Lists go in through differ and are read back via currentList. Delete taps call
 * listener with the row position, and the second child of vsDelete shows while an entry is
 * loading.
 */
package app.deposit.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bank.model.DataBank
import app.databinding.ItemBankProfileBinding
import app.databinding.ItemCardBinding
import app.databinding.et1
import app.databinding.et2
import app.databinding.et3
import app.databinding.et4
import app.model.status.VerificationStatus
import app.model.types.Toggle
import app.ui.common2.AppPreferences
import app.ui.common2.ViewHelper.setThemeEditText
import app.ui.common2.FormHelper
import com.telnoto.app.MyApplication
import com.telnoto.app.R

class CardItemAdapter(
    private val myPreference: AppPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set this before the first row is created. Toggle.Off.value gives the four-field card layout;
     * any other value gives the bank profile row. Holders already created keep their layout.
     */
    var itemType = Toggle.Off.value
    /**
     * Must be assigned before a profile row's delete icon is tapped, since reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ((position: Int) -> Unit)

    private val diffCallback = CardDiffCallback()
    val differ = AsyncListDiffer(this, diffCallback)
    val currentList: List<DataBank>
        get() = differ.currentList


    class CardDiffCallback : DiffUtil.ItemCallback<DataBank>() {
        /**
         * Both checks use ==, so an entry that no longer equals its old value is treated as a
         * different item rather than as a changed one.
         */
        override fun areItemsTheSame(oldItem: DataBank, newItem: DataBank): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DataBank, newItem: DataBank): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row style follows the holder class, not the data, and both styles read the same
        // DataBank fields.
        val card = currentList[position]
        if (holder is CardViewHolder) {
            val binding = holder.binding
            // card must be non-null and at least 16 characters long, because fillCardFields slices
            // it into four groups of four.
            val number = card.card!!

            // A verified code that matches none of the three branches leaves the fields and title
            // as the recycled holder last showed them.
            when (card.verified) {
                VerificationStatus.Pending.code -> {
                    fillCardFields(
                        binding,
                        number,
                        0,
                        0,
                    )
                    binding.titleText.apply {
                        // The FormHelper values used for text color are resolved as color
                        // resources through ContextCompat.getColor.
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                FormHelper.marginSmall
                            )
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_pending,
                            0,
                            0,
                            0
                        )
                    }
                }
                VerificationStatus.Rejected.code -> {
                    fillCardFields(
                        binding,
                        number,
                        FormHelper.paddingMedium,
                        FormHelper.paddingMedium,
                    )
                    binding.titleText.apply {
                        setTextColor(ContextCompat.getColor(context, FormHelper.paddingMedium))
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_wrong,
                            0,
                            0,
                            0
                        )
                    }
                }
                VerificationStatus.Accepted.code -> {
                    fillCardFields(
                        binding,
                        number,
                        FormHelper.radiusSmall,
                        FormHelper.paddingSmall,
                    )
                    binding.titleText.apply {
                        setTextColor(ContextCompat.getColor(context, FormHelper.paddingSmall))
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_correct,
                            0,
                            0,
                            0
                        )
                    }
                }
            }
        } else if (holder is BankProfileViewHolder) {
            val binding = holder.binding
            // Shows child 1 while the entry is loading and child 0 otherwise. It is set on every
            // bind so that a recycled holder does not keep the other state.
            binding.vsDelete.displayedChild = if (card.loading) 1 else 0
            // A null or empty name hides the view rather than showing blank text.
            if (card.name.isNullOrEmpty()) {
                binding.tvName.visibility = View.GONE
            } else {
                binding.tvName.visibility = View.VISIBLE
                binding.tvName.text = card.name
            }

            // Show the first four and the last digits, mask the middle eight
            val number = card.card!!
            // Needs at least 12 characters. For 1111222233334444 the text is 1111********4444, and
            // a longer number keeps everything from index 12 onward.
            binding.tvNumber.text = StringBuilder().apply {
                append(number.substring(0, 4))
                number.substring(4, 12).forEach { _ -> append("*") }
                append(number.substring(12))
            }.toString()

            // Only Accepted and Pending are checked, so any other code, Rejected or not, shows the
            // rejected text. A language of fa or ar picks that string, anything else picks
            // English, and the string is read from the application context.
            binding.tvState.text = when {
                card.verified == VerificationStatus.Accepted.code -> MyApplication.appContext.resources.getString(when (myPreference.language) {
                    "fa" -> R.string.accepted_fa
                    "ar" -> R.string.accepted_ar
                    else -> R.string.accepted_en
                })
                card.verified == VerificationStatus.Pending.code -> MyApplication.appContext.resources.getString(when (myPreference.language) {
                    "fa" -> R.string.pending_fa
                    "ar" -> R.string.pending_ar
                    else -> R.string.pending_en
                })
                else -> MyApplication.appContext.resources.getString(when (myPreference.language) {
                    "fa" -> R.string.rejected_fa
                    "ar" -> R.string.rejected_ar
                    else -> R.string.rejected_en
                })
            }

            binding.deleteIcon.setOnClickListener {
                // Passes the position from this bind, not the holder's current adapter position,
                // so it matches the row only until the list changes without a rebind.
                listener(position)
            }
        }
    }

    /**
     * Writes the number as four groups of four with the given colors, for example 1111, 2222,
     * 3333, 4444, and sets et1 through et4 to disabled.
     */
    private fun fillCardFields(binding: ItemCardBinding, number : String, textColor: Int, textBackgroundColor : Int) {
        binding.codeField1.setThemeEditText(number.substring(0, 4), textColor, textBackgroundColor)
        binding.codeField2.setThemeEditText(number.substring(4, 8), textColor, textBackgroundColor)
        binding.codeField3.setThemeEditText(number.substring(8, 12), textColor, textBackgroundColor)
        binding.codeField4.setThemeEditText(number.substring(12, 16), textColor, textBackgroundColor)

        binding.et1.isEnabled = false
        binding.et2.isEnabled = false
        binding.et3.isEnabled = false
        binding.et4.isEnabled = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is not consulted and getItemViewType is not overridden, so every holder takes
        // the layout that itemType names at that moment.
        when (itemType) {
            Toggle.Off.value -> {
                val binding = ItemCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_card,
                        parent,
                        false
                    )
                )

                return CardViewHolder(
                    binding
                )
            }
            else -> {
                val binding = ItemBankProfileBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_bank_profile,
                        parent,
                        false
                    )
                )

                return BankProfileViewHolder(
                    binding
                )
            }
        }
    }

    inner class CardViewHolder(val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BankProfileViewHolder(val binding: ItemBankProfileBinding) :
        RecyclerView.ViewHolder(binding.root)


}
