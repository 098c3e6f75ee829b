package app.ui.common2

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/**
 * Delete in an empty box of a row of boxes moves the focus back to the previous box and clears
 * its last digit.
 */
class OtpKeyListener(private val index: Int, private val editTexts: Array<EditText>) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.action != KeyEvent.ACTION_DOWN) return false
        if (index == 0 || editTexts[index].text.isNotEmpty()) return false
        val previous = editTexts[index - 1]
        previous.requestFocus()
        previous.text?.let { if (it.isNotEmpty()) it.delete(it.length - 1, it.length) }
        return true
    }
}
