/*
 * Spinner selection handler for the address form. On each pick it hides view1 and stores the
 * chosen item's id as the fragment's cityId.
 */
package app.auth.profile

import android.view.View
import android.widget.AdapterView
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment

class AddressFieldSelectionListener(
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
        // The position indexes items directly. Every element must be a DataProvinceCity, or the
        // cast throws ClassCastException.
        fragment.cityId = (items[position] as app.auth.model.address.DataProvinceCity).id
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
