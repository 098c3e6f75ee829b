/*
 * Keeps the bank spinner's arrow image in step with its dropdown. Opening applies the sp_selected
 * drawable with compat set to true, and closing applies sp_normal with compat set to false, both
 * through the spinnerOpenClose extension using the fragment's context and myPreference.
 */
package app.deposit.fragments

import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import app.ui.common2.FormHelper.spinnerOpenClose
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment
import com.telnoto.app.framework.utils.CustomSpinner

class RialDepositSpinnerListener(fragment: RialDepositFragment, imageView: AppCompatImageView) : CustomSpinner.SpinnerEventsListener {

    private val fragment = fragment
    private val arrowView = imageView

    override fun onSpinnerOpened(spinner: Spinner?) {

        // requireContext throws IllegalStateException if the event fires after the fragment has
        // been detached.
        spinner!!.spinnerOpenClose(
            fragment.requireContext(),
            fragment.myPreference,
            arrowView,
            compat = true,
            R.drawable.sp_selected
        )
    }

    override fun onSpinnerClosed(spinner: Spinner?) {

        spinner!!.spinnerOpenClose(
            fragment.requireContext(),
            fragment.myPreference,
            arrowView,
            compat = false,
            R.drawable.sp_normal
        )
    }
}
