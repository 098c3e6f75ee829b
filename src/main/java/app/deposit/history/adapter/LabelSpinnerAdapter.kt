/*
 * Supplies spinner rows that show the name of each DataProvinceCity entry, with the divider view1
 * hidden on the last row. A null list counts as empty, and getItem returns the position rather
 * than the entry.
 */
package app.deposit.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.auth.model.address.DataProvinceCity
import com.telnoto.app.R

class LabelSpinnerAdapter(
    val context: Context,
    val items: MutableList<DataProvinceCity>?
) : BaseAdapter() {
    override fun getCount(): Int {
        val count = items?.size

        return count ?: 0
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        val count = items?.size

        return count?.toLong() ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.spinner, parent, false)
        val txtName: TextView = rootView.findViewById(R.id.tv_title)
        val view1 = rootView.findViewById<View>(R.id.view1)
        txtName.text = items!![position].name
        // With three items, position 2 hides the divider and positions 0 and 1 show it. Both
        // branches set visibility because every row is newly inflated.
        if (position == items.size - 1) view1.visibility =
            View.GONE else view1.visibility = View.VISIBLE
        return rootView
    }


}
