/*
 * Keeps the IBAN field starting with the R.string.ir_iban prefix and a space while the user types.
 * onTextChanged resets very short text to the bare prefix. afterTextChanged puts the prefix back
 * with all spaces stripped whenever it is missing.
 */
package app.auth.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment

class IdentityBankIbanTextWatcher(private val editText: EditText, private val fragment: IdentityBankFragment) : TextWatcher {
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
        // setSelection(3) requires the prefix plus the space to be at least three characters long.
        if (charSequence.length < 3) {
            editText.setText(fragment.requireActivity().getString(R.string.ir_iban) + " ")
            editText.setSelection(3)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable!!.toString()
        // The setText call re-enters this watcher; because the prefix is then present, the check
        // stops further rewrites.
        if (!text.contains(fragment.requireActivity().getString(R.string.ir_iban))) {
            editText.setText(
                fragment.requireActivity().getString(R.string.ir_iban) + " " + text
                    .replace(fragment.requireActivity().getString(R.string.ir_iban), "")
                    .replace(" ", ""),
            )
        }
    }
}
