package app.trade.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment

internal class PriceInputWatcher(private val fragment: TradesFragment, private val editText: EditText,
                        private val isBuy: Boolean, private val isLimit: Boolean) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = editText.text.toString()
        // Dots are stripped before the check, so "." alone counts as empty and is skipped, while
        // "1." passes.
        val price = text.replace(".", "").trim()
        if (price.isNotEmpty()) {

            // Remove the text change listener before updating the EditText's text
            editText.removeTextChangedListener(this)

            // Recalculation may write back into this field; with the listener detached, that write
            // cannot re-trigger this watcher.
            fragment.updateTotals(isBuy, isLimit)

            // Re-add the text change listener after updating the EditText's text
            editText.addTextChangedListener(this)
        }
    }
}
