/*
 * Switches how an EditText draws its content based on a toggle's checked state, using the shared
 * instances from getInstance. Changing the transformation method redraws the text in place without
 * altering what was typed.
 */
package app.auth.profile

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText

class PasswordVisibilityListener(
    private val editText: EditText,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        if (!isChecked) {
            // mask the text
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            // reveal the text
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }
}
