/*
 * Forwards the bank spinner's open and close events to spinnerOpenClose, along with the fragment's
 * context, myPreference and the arrow icon. On open it passes true with the sp_selected
 * background, and on close it passes false with sp_normal.
 */
package app.rial.withdraw.observers

import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import app.ui.common2.FormHelper.spinnerOpenClose
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment
import com.telnoto.app.framework.utils.CustomSpinner

/**
 * Listener to update the Rial bank selection spinner style when open/closed.
 */
class RialSpinnerListener(private val fragment: RialWithdrawFragment, private val arIcon: AppCompatImageView) : CustomSpinner.SpinnerEventsListener {

    override fun onSpinnerOpened(spinner: Spinner?) {
        spinner!!.spinnerOpenClose(fragment.requireContext(), fragment.myPreference, arIcon, true, R.drawable.sp_selected)
    }

    override fun onSpinnerClosed(spinner: Spinner?) {
        spinner!!.spinnerOpenClose(fragment.requireContext(), fragment.myPreference, arIcon, false, R.drawable.sp_normal)
    }
}
