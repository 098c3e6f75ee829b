/*
 * Province spinner handler. On each selection it hides view1, records the picked item's id as
 * provinceId, then calls the fragment's requestVerifyCode with it.
 */
package app.auth.profile

import android.view.View
import android.widget.AdapterView
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment

class AddressPropertySelectionListener(
    private val fragment: IdentityAddressFragment,
    private val items: List<Any>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        fragment.view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
        fragment.provinceId = (items[position] as app.auth.model.address.DataProvinceCity).id
        // This runs after provinceId is assigned, so the helper receives the newly chosen id
        // rather than the previous one.
        IdentityAddressFragment.requestVerifyCode(fragment, fragment.provinceId)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
