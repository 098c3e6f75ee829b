/*
 * Handles spinner picks on the rial deposit screen: each selection hides a view and stores the
 * picked bank entity's id in the fragment, where the submit listener later reads it.
 */
package app.deposit.fragments

import android.view.View
import android.widget.AdapterView
import app.network.bank.DataBankNetworkEntity
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment

internal class RialDepositSpinnerListener2(
    private val fragment: RialDepositFragment,
    private val items: List<Any>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val vieww = fragment.view?.findViewById<View>(R.id.view1)
        vieww?.visibility = View.GONE

        // Assumes every element of items is a DataBankNetworkEntity and that position is within
        // the list.
        fragment.amountIndex = (items[position] as DataBankNetworkEntity).id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
