/*
 * Forces the profile IBAN field to begin with the R.string.ir_iban prefix followed by a space.
 * onTextChanged replaces any text shorter than three characters with the prefix alone, and
 * afterTextChanged rebuilds the text whenever the prefix is absent.
 */
package app.auth.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment

class ProfileIbanTextWatcher(
    private val editText: EditText,
    private val fragment: ProfileFragment,
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        if (charSequence.isNullOrEmpty()) return
        // The caret position 3 only fits if the prefix plus the space is at least three
        // characters.
        if (charSequence.length < 3) {
            editText.setText(fragment.requireActivity().getString(R.string.ir_iban).plus(" "))
            editText.setSelection(3)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        val text: String = editable!!.toString()
        // For example, a text of "12 34" without the prefix becomes the prefix, a space and
        // "1234". The nested setText triggers this watcher again, and the contains check then ends
        // the loop.
        if (!text.contains(fragment.requireActivity().getString(R.string.ir_iban))) {
            editText.setText(
                fragment.requireActivity().getString(R.string.ir_iban).plus(" ").plus(
                    text.replace(
                        fragment.requireActivity().getString(R.string.ir_iban),
                        ""
                    ).replace(" ", "")
                )
            )
        }
    }
}
