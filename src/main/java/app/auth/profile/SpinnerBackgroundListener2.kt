/*
 * Sets a custom spinner's background to sp_selected when it opens and back to sp_normal when it
 * closes. Each drawable is loaded from the fragment's context.
 */
package app.auth.profile

import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import com.telnoto.app.framework.utils.CustomSpinner

class SpinnerBackgroundListener2(
    private val fragment: IdentityCardFragment,
    spinnerText: app.deposit.history.adapter.StringSpinnerAdapter
) : CustomSpinner.SpinnerEventsListener {

    override fun onSpinnerOpened(spinner: Spinner?) {
        // A null spinner is ignored. A detached fragment makes requireContext throw
        // IllegalStateException.
        spinner?.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.sp_selected)
    }

    override fun onSpinnerClosed(spinner: Spinner?) {
        spinner?.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.sp_normal)
    }
}
