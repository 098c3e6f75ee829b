/*
 * Submits a five-character OTP as a profile update with Order.Alphabetical and the stored token,
 * or marks the OTP field with an error.
 */
package app.ui.profile.mobile

import android.view.View
import app.databinding.OtpBaseBinding
import app.state.variants.Order
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment

internal class VerifyOtpClickListener(private val binding: OtpBaseBinding,
private val fragment: VerifyMobileFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val otpCode = binding.otpView
        // A null text or any length other than 5, such as a 4-digit entry, shows the error and
        // sends nothing.
        if (otpCode.text != null && otpCode.text?.length == 5) {
            val otpInput = (fragment.viewDataBinding as OtpBaseBinding).otpView
            fragment.viewModel.updateProfile(
                Order.Alphabetical,
                fragment.myPreference.getToken(), otpInput.text.toString())
        } else {
            otpCode.error = fragment.resources.getString(R.string.error_otp_code)
        }
    }
}
