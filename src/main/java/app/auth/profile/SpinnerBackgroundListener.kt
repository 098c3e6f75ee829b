/*
 * Swaps a custom spinner's background while it is open: sp_selected on open and sp_normal on
 * close. It uses requireContext, so the fragment must be attached, and a null spinner is simply
 * ignored.
 */
package app.auth.profile

import android.widget.Spinner
import androidx.core.content.ContextCompat
import app.deposit.history.adapter.StringSpinnerAdapter
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import com.telnoto.app.framework.utils.CustomSpinner

class SpinnerBackgroundListener(val fragment: IdentityCardFragment, adapter: StringSpinnerAdapter, val items: List<String>) : CustomSpinner.SpinnerEventsListener {
    override fun onSpinnerOpened(spinner: Spinner?) {
        spinner?.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.sp_selected)
    }

    override fun onSpinnerClosed(spinner: Spinner?) {
        spinner?.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.sp_normal)
    }
}
