package app.ui.common2

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Watches box index of a row of four-digit boxes (a card number): a full box moves the focus to
 * the next one, and the last full box closes the keyboard.
 */
class OtpTextWatcher(
    private val activity: Activity,
    private val index: Int,
    private val editTexts: Array<EditText>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if ((s?.length ?: 0) < BOX_LENGTH) return
        if (index < editTexts.size - 1) {
            editTexts[index + 1].requestFocus()
        } else {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editTexts[index].windowToken, 0)
        }
    }

    companion object {
        private const val BOX_LENGTH = 4
    }
}
