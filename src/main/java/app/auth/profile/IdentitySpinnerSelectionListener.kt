/*
 * Maps the gender spinner's selection onto the identity card fragment, hiding its view1 on each
 * pick.
 */
package app.auth.profile

import android.view.View
import android.widget.AdapterView
import app.databinding.SpinnerBinding
import app.deposit.history.adapter.StringSpinnerAdapter
import app.model.types.Gender
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment

class IdentitySpinnerSelectionListener(binding: SpinnerBinding, val fragment : IdentityCardFragment, adapter: StringSpinnerAdapter) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
        fragment.apply {
            // Only position 0 gives Male; every other position, for example 1, gives Female, so
            // the spinner's first entry must be the male option.
            genderSelected = if (position == 0) Gender.Male else Gender.Female
        }
    }
}
