/*
 * Month spinner handler for the identity card form. It hides view1 and stores the selection as a
 * one-based month string.
 */
package app.auth.profile

import android.view.View
import android.widget.AdapterView
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment

class CardIndexSelectionListener(
    private val fragment: IdentityCardFragment,
    spinnerText: app.deposit.history.adapter.StringSpinnerAdapter
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        fragment.view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
        // The position is zero-based, so position 0 gives "1" and position 11 gives "12". No zero
        // padding is added.
        fragment.monthSelected = (position + 1).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
