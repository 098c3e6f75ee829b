/*
 * Builds a prompt dialog from a Builder's settings and shows it at once, so constructing a
 * CustomAuthDialog is what displays it. The description text gets one coloured span whose range
 * depends on the locale. The action button hands the dialog to the listener, and the close icon
 * dismisses it.
 */
package app.ui.common2

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.telnoto.app.R

@Suppress("SpellCheckingInspection", "unused")
class CustomAuthDialog(builder: Builder) {

    lateinit var dialog: Dialog
    private val context: Context = builder.context
    private val locale = builder.locale
    private val cancelable: Boolean = builder.cancelable
    private val canceledOnTouchOutside: Boolean = builder.canceledOnTouchOutside
    val listener: OnAuthClickListener? = builder.listener

    init {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_custom_auth)

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

        // These lookups throw if the layout lacks any of the three ids.
        val goAuth = dialog.findViewById<TextView>(R.id.btn_go_auth)!!
        val desc = dialog.findViewById<TextView>(R.id.tv_desc)!!
        val close = dialog.findViewById<AppCompatImageView>(R.id.iv_close)!!

        val dialogDesc = context.resources.getString(R.string.dialog_desc)
        val spannable = SpannableString(dialogDesc)
        val spanColor = ContextCompat.getColor(context, R.color.check_forget_password)

        // Highlighted character range of the description differs per language
        if (locale == "fa") {
            // The span ends are fixed character offsets, so dialog_desc must be at least 107
            // characters long in Persian and 121 in other languages, or setSpan throws.
            spannable.setSpan(ForegroundColorSpan(spanColor), 97, 107, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            spannable.setSpan(ForegroundColorSpan(spanColor), 107, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        desc.text = spannable

        goAuth.setOnClickListener {
            // The dialog is not dismissed here. The listener gets it and decides, and with no
            // listener set the button does nothing.
            listener?.onButtonClick(dialog)
        }

        close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }


    class Builder(val context: Context, val locale: String) {
        var listener: OnAuthClickListener? = null
        var cancelable = false
        var canceledOnTouchOutside = false
    }

    interface OnAuthClickListener {
        fun onButtonClick(dialog: Dialog)
    }
}
