/*
 * Shows bank accounts from an AsyncListDiffer list in one of two row layouts, chosen by
 * ibanViewType when holders are created. The IBAN row shows the number with a space after its
 * first two characters, and it styles the input and the title by verification status. The bank
 * profile row masks the number, shows the optional name and a localized status label, and has a
 * delete control. Tapping delete hands the bound position to listener. Callers submit lists
 * through differ, and currentList reads back the list it holds.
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
import app.databinding.ItemIbanBinding
import app.databinding.etIbanNum
import app.model.status.VerificationStatus
import app.model.types.Toggle
import app.ui.common2.AppPreferences
import app.ui.common2.ViewHelper.setThemeEditText
import app.ui.common2.FormHelper
import com.telnoto.app.MyApplication
import com.telnoto.app.R

class IbanAdapter(
    val myPreference: AppPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both checks use ==, so DataBank's equals decides identity and content alike. An item whose
     * equals result changes is treated as removed and inserted, not updated in place.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<DataBank>() {
        override fun areItemsTheSame(oldItem: DataBank, newItem: DataBank): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DataBank, newItem: DataBank): Boolean {
            return oldItem == newItem
        }
    }
    val differ = AsyncListDiffer(this, diffCallback)
    /**
     * Must be assigned before any delete icon is tapped, otherwise lateinit access throws; it
     * receives the position captured at bind time.
     */
    lateinit var listener: (Int) -> Unit
    /**
     * Read only in onCreateViewHolder, so it must be set before the list first creates holders.
     * Holders already built keep their layout, and binding checks the holder type rather than this
     * value.
     */
    var ibanViewType: Int = Toggle.Off.value
    val currentList: List<DataBank>
        get() = differ.currentList

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val iban = currentList[position]
        if (holder is IbanViewHolder) {
            holder.binding.apply {

                // The IBAN row is display only; the number cannot be edited here.
                etIbanNum.isEnabled = false
                val data = StringBuilder()
                // Splits after the first two characters, so "AB1234" is shown as "AB 1234". The
                // text needs at least two characters or substring throws.
                val firstPart = iban.iban.toString().substring(0, 2)
                val secondPart = iban.iban.toString().substring(2)
                data.append(firstPart)

                data.append(' ')

                data.append(secondPart)
                // Each known status sets the input styling, the title color and a leading status
                // icon; the three branches differ only in those values.
                when (iban.verified) {
                    VerificationStatus.Pending.code -> {
                        ibanNumberInput.setThemeEditText(data.toString(),
                            0, 0
                        )
                        titleView.setTextColor(
                            ContextCompat.getColor(
                                titleView.context,
                                FormHelper.instance.marginSmall
                            )
                        )
                        titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0);
                    }

                    VerificationStatus.Rejected.code -> {
                        ibanNumberInput.setThemeEditText(data.toString(),
                            FormHelper.instance.marginLarge,
                            FormHelper.instance.paddingMedium
                        )
                        titleView.setTextColor(
                            ContextCompat.getColor(
                                titleView.context,
                                FormHelper.paddingMedium
                            )
                        )
                        titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wrong, 0, 0, 0);
                    }

                    VerificationStatus.Accepted.code -> {
                        ibanNumberInput.setThemeEditText(data.toString(),
                            FormHelper.instance.radiusSmall,
                            FormHelper.instance.paddingSmall
                        )
                        titleView.setTextColor(
                            ContextCompat.getColor(
                                titleView.context,
                                FormHelper.paddingSmall
                            )
                        )
                        titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_correct, 0, 0, 0);
                    }
                }

            }
        } else if (holder is BankProfileViewHolder) {
            holder.binding.apply {
                // Child 1 of the switcher (the loading view) shows while a delete is in progress
                // for this item, child 0 otherwise.
                vsDelete.displayedChild = if (iban.loading) 1 else 0
                if (iban.name.isNullOrEmpty()) {
                    tvName.visibility = View.GONE
                } else {
                    tvName.visibility = View.VISIBLE
                    tvName.text = iban.name
                }
                // The number must be non-null and at least 22 characters long. For a 26-character
                // number the shown text is the first 5 characters, 17 stars for indices 5 to 21,
                // and the last 4 characters.
                val ibanNumber = iban.iban!!
                // Keep the first five and the trailing characters, mask the middle ones
                val maskedIban = StringBuilder()
                maskedIban.append(ibanNumber.substring(0, 5))
                ibanNumber.substring(5, 22).forEach {
                    maskedIban.append("*")
                }
                maskedIban.append(ibanNumber.substring(22))

                tvNumber.text = maskedIban.toString()

                val context = MyApplication.appContext.resources

                // Labels come from per-language string resources chosen by the stored language
                // code rather than from the device locale. Any status other than Accepted or
                // Pending is shown as rejected.
                val resId = when (iban.verified) {
                    VerificationStatus.Accepted.code -> {
                        when (myPreference.language) {
                            "fa" -> R.string.accepted_fa
                            "ar" -> R.string.accepted_ar
                            else -> R.string.accepted_en
                        }
                    }

                    VerificationStatus.Pending.code -> {
                        when (myPreference.language) {
                            "fa" -> R.string.pending_fa
                            "ar" -> R.string.pending_ar
                            else -> R.string.pending_en
                        }
                    }

                    else -> {
                        when (myPreference.language) {
                            "fa" -> R.string.rejected_fa
                            "ar" -> R.string.rejected_ar
                            else -> R.string.rejected_en
                        }
                    }
                }
                tvState.text = context.getString(resId)
                deleteIcon.setOnClickListener {
                    // Uses the position captured when this row was bound, not the holder's current
                    // one.
                    listener(position)
                }
            }
        }
    }

    /**
     * viewType is ignored; every holder gets the layout chosen by ibanViewType at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (ibanViewType == Toggle.Off.value) {
            val binding =
                ItemIbanBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_iban, parent, false)
                )
            return IbanViewHolder(binding)
        } else {
            val binding =
                ItemBankProfileBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_bank_profile, parent, false)
                )
            return BankProfileViewHolder(binding)
        }
    }

    inner class IbanViewHolder(val binding: ItemIbanBinding) : RecyclerView.ViewHolder(binding.root)
    inner class BankProfileViewHolder(val binding: ItemBankProfileBinding) :
        RecyclerView.ViewHolder(binding.root)
}
