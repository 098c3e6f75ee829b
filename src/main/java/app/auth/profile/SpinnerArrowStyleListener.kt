/*
 * Restyles a custom spinner on open and close through the spinnerOpenClose extension. It passes
 * the fragment's context and preferences and the binding's arrow image. Opening uses sp_selected
 * with compat true; closing uses sp_normal with compat false.
 */
package app.auth.profile

import android.widget.Spinner
import app.databinding.SpinnerBinding
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import com.telnoto.app.framework.utils.CustomSpinner
import app.ui.common2.FormHelper.spinnerOpenClose

class SpinnerArrowStyleListener(
    private val binding: SpinnerBinding,
    private val fragment: IdentityCardFragment,
    spinnerText: app.deposit.history.adapter.StringSpinnerAdapter
) : CustomSpinner.SpinnerEventsListener {

    /**
     * A null spinner skips the call entirely, so the arrow image is not updated either. A detached
     * fragment makes requireContext throw.
     */
    override fun onSpinnerOpened(spinner: Spinner?) {
        spinner?.spinnerOpenClose(
            context = fragment.requireContext(),
            myPreference = fragment.myPreference,
            ivArrow = binding.ivArrowSp,
            compat = true,
            resource = R.drawable.sp_selected
        )
    }

    override fun onSpinnerClosed(spinner: Spinner?) {
        spinner?.spinnerOpenClose(
            context = fragment.requireContext(),
            myPreference = fragment.myPreference,
            ivArrow = binding.ivArrowSp,
            compat = false,
            resource = R.drawable.sp_normal
        )
    }

}
