/*
 * Shows a single-choice list dialog as soon as it is constructed, taking items, initial selection
 * and flags from a Builder. populateList inflates one row per item and highlights the row at
 * selectedIndex. A click clears the container, records the new index, rebuilds all rows and then
 * tells the listener, which receives the dialog so it can dismiss it.
 */
package app.ui.common2

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnoto.app.R

class ListDialog(builder: Builder) {

    private lateinit var dialog: Dialog
    private val context: Context = builder.context
    private val items = builder.list
    /**
     * This is a var because clicks change it. The Builder default of -1 matches no row, so at
     * first nothing is highlighted.
     */
    private var selectedIndex = builder.selectedIndex
    private val cancelable: Boolean = builder.cancelable
    private val canceledOnTouchOutside: Boolean = builder.canceledOnTouchOutside
    private val listener: OnItemSelectedListener? = builder.listener

    init {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_custom_list)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

        val container = dialog.findViewById<LinearLayout>(R.id.ll_text_list)!!
        populateList(container)
        dialog.show()
    }

    /**
     * This is called once from init and again on every click, so it must start from an empty
     * container or rows would be duplicated.
     */
    fun populateList (layout: LinearLayout) {
        for (i in items.indices) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_list_settings, null)

            val itemTextView = view.findViewById<TextView>(R.id.tv_title_list)!!
            itemTextView.text = items[i]

            val index = i

            if(selectedIndex == index) {
                view.findViewById<TextView>(R.id.tv_title_list)!!.background =
                    ContextCompat.getDrawable(context, R.drawable.item_list_dialog)
            }

            // Rebuild the list so the new selection gets highlighted
            itemTextView.setOnClickListener {
                layout.removeAllViews()
                selectedIndex = index
                populateList(layout)
                // The listener runs after the rebuild, so the highlight is already updated if it
                // dismisses the dialog.
                listener?.onItemSelected(dialog, index)
            }

            layout.addView(view)
        }
    }

    class Builder(val context: Context) {
        var listener: OnItemSelectedListener? = null
        /**
         * Constructing a ListDialog before assigning list throws.
         */
        lateinit var list: List<String>
        var cancelable = false
        var selectedIndex = -1
        var canceledOnTouchOutside = false
    }

    interface OnItemSelectedListener {
        fun onItemSelected(dialog: Dialog, index: Int)
    }
}
