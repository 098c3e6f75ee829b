/*
 * Handles the OTP confirm click: a five-character code goes to updateProfile with the stored
 * token, and anything else sets an error on the OTP field.
 */
package app.profile.email

import android.view.View
import app.databinding.OtpBinding
import app.state.variants.Order
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.email.EmailAuthFragment

class EmailOtpClickListener(
    private val binding: OtpBinding,
    private val fragment: EmailAuthFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null text or any length other than exactly 5 falls to the error branch.
        if (binding.otpView.text != null && binding.otpView.text!!.length == 5) {
            fragment.viewModel.updateProfile(
                Order.Newest,
                fragment.myPreference.getToken(),
                (fragment.viewDataBinding as OtpBinding).otpView.text.toString())
        } else {
            binding.otpView.error = fragment.resources.getString(R.string.error_otp_code)
        }
    }
}
