/*
 * Formats the text of an EditText as the user types. It strips surrounding whitespace and every
 * dash, then puts back a single dash after the third character once at least four characters
 * remain. When enabled is false the text is left as it is.
 */
package app.ui.common2

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

internal class DashFormatWatcher(
    val editText: EditText,
    val enabled: Boolean
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

    }
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        if (enabled) {
            // Detached while rewriting so the setText calls below don't re-enter this method; it
            // is attached again at the end.
            editText.removeTextChangedListener(this)
            var strNumber = editText.getText().toString()
            var index = 0
            var st = 0
            var end = strNumber.length-1
            // trim whitespace from both ends
            While@ while (index <= end) {
                // Leading characters at or below space are skipped while st is 0; once a printable
                // one is found st becomes 1 and end moves back instead.
                var last = if (st==0) strNumber.get(index) else strNumber.get(end)
                if (last.toInt() > ' '.toInt())
                    if (st==0)
                        st++
                    else
                        break@While
                else {
                    if (st==0)
                        index ++
                    else
                        end --
                }
            }
            // An empty field gives end = -1, so the loop never runs and str is empty.
            var str = strNumber.subSequence(index,end+1).toString().replace("-","")
            if (str.length < 4) {
                editText.setText(str)
                editText.setSelection(editText.length())
                Log.e("asd", "ontextchange: " + str)
            } else if (str.length >= 4) {
                // Example: "12-345" loses its dash to give "12345", which is split into "123" and
                // "45" and shown as "123-45".
                var a = str.substring(0, 3);
                var b = str.substring(3)
                editText.setText(a + "-" + b)
                editText.setSelection(editText.length())
            }
            editText.addTextChangedListener(this)
        }
    }
}
