/*
 * Stores the picked spinner entry as the identity fragment's daySelected and hides its view1 on
 * every selection. The items list must match the spinner's entries by position, because the
 * position indexes it directly.
 */
package app.auth.profile

import android.view.View
import android.widget.AdapterView
import app.deposit.history.adapter.StringSpinnerAdapter
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment

class IdentitySpinnerListener(val fragment : IdentityCardFragment, adapter: StringSpinnerAdapter, val items: List<String>) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
        fragment.apply {
            daySelected = items[position]
        }
    }


}
