/*
 * Swaps a custom spinner's background to sp_selected while its dropdown is open and back to
 * sp_normal once it closes. Each drawable is loaded through the fragment's context.
 */
package app.auth.profile

import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import com.telnoto.app.framework.utils.CustomSpinner

class ListSpinnerBackgroundListener(
    private val fragment: IdentityCardFragment,
    spinnerText: app.deposit.history.adapter.StringSpinnerAdapter,
    private val items: List<String>
) : CustomSpinner.SpinnerEventsListener {

    override fun onSpinnerOpened(spinner: Spinner?) {
        // A null spinner is skipped. requireContext throws IllegalStateException if the event
        // arrives after the fragment has detached.
        spinner?.setBackground(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.sp_selected
            )
        )
    }

    override fun onSpinnerClosed(spinner: Spinner?) {
        spinner?.setBackground(
            ContextCompat.getDrawable(
                fragment.requireContext(),
                R.drawable.sp_normal
            )
        )
    }
}
