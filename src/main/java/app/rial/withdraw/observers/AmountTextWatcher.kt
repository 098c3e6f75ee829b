/*
 * Keeps the withdrawal amount grouped by thousands as the user types, and copies the result into
 * the received-amount label with the R.string.toman suffix. Only afterTextChanged does any work,
 * and it reads the text from the fragment's binding rather than from the Editable it is given.
 */
package app.rial.withdraw.observers

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import app.databinding.WithdrawBaseBinding
import app.ui.common2.ViewHelper
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment

class AmountTextWatcher(
    private val fragment: RialWithdrawFragment
) : TextWatcher {

    private val binding: WithdrawBaseBinding
        get() = fragment.viewDataBinding as WithdrawBaseBinding

    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable?) {
        val editable = binding.etAmount
        val actualStr = editable.text.toString()
        if (actualStr.isEmpty()) {
            binding.tvReceivedAmount.text = "0 ${fragment.resources.getString(R.string.toman)}"
        }
        // Text that contains a decimal point is left as typed, and the label is not updated.
        if (actualStr.isNotEmpty() && !actualStr.contains(".")) {
            // The watcher is detached before setText, because setText would fire this watcher
            // again and the reformat would recurse.
            binding.etAmount.removeTextChangedListener(this)
            // Commas from the previous pass are stripped first, so typing 5 after '1,234' gives
            // '1,2345', which is parsed as 12345.0 before it is regrouped.
            val formatted = ViewHelper.formatThousands(actualStr.replace(",", "").toDouble())
            binding.etAmount.setText(formatted)
            binding.etAmount.setSelection(binding.etAmount.length())
            binding.etAmount.addTextChangedListener(this)
            binding.tvReceivedAmount.text =
                "$formatted ${fragment.resources.getString(R.string.toman)}"
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed
    }
}
