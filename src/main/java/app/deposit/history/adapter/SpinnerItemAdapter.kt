/*
 * Feeds a list of bank entities to a spinner, showing each entry's iban centered in the spinner
 * layout.
 */
package app.deposit.history.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.network.bank.DataBankNetworkEntity
import com.telnoto.app.R

class SpinnerItemAdapter(
    val context: Context,
    val items: List<DataBankNetworkEntity>?
) : BaseAdapter() {

    /**
     * A null list counts as empty, so the spinner requests no rows while items is null.
     */
    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return (items?.size ?: 0).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.spinner, parent, false)
        val txtName = rootView.findViewById<TextView>(R.id.tv_title)
        val view1 = rootView.findViewById<View>(R.id.view1)

        txtName.setText(items!![position].iban)
        // The view1 element is hidden only on the last row; with three items, it is shown for
        // positions 0 and 1 and gone for position 2.
        if (position == items.size - 1) {
            view1.visibility = View.GONE
        } else {
            view1.visibility = View.VISIBLE
        }
        txtName.gravity = Gravity.CENTER

        return rootView
    }
}
