/*
 * Records the bank chosen in a spinner on the withdraw fragment, and hides view1 on every
 * selection.
 */
package app.rial.withdraw.observers

import android.view.View
import android.widget.AdapterView
import app.network.bank.DataBankNetworkEntity
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment

class BankSelectionListener(
    private val fragment: RialWithdrawFragment,
    private val items: List<DataBankNetworkEntity>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
        // position indexes items directly, so items must be in the same order as the adapter's
        // entries.
        fragment.selectedTab = items[position].id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action needed
    }
}
