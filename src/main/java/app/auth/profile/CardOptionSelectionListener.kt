/*
 * Year spinner handler. Each selection hides view1 and copies the text at the chosen position in
 * options into the fragment's yearSelected.
 */
package app.auth.profile

import android.view.View
import android.widget.AdapterView
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment

class CardOptionSelectionListener(
    private val fragment: IdentityCardFragment,
    spinnerText: app.deposit.history.adapter.StringSpinnerAdapter,
    private val options: List<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        fragment.view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
        // options must hold at least as many entries as the spinner shows, or this index throws
        // IndexOutOfBoundsException.
        fragment.yearSelected = options[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
