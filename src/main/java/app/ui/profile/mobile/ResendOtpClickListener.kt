package app.ui.profile.mobile

import android.view.View
import app.databinding.OtpBaseBinding
import app.state.variants.Order
import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment

internal class ResendOtpClickListener(private val host: VerifyMobileFragment, i: Int) : View.OnClickListener {

    /**
     * Clears the old code and restarts the retry timer, then re-sends host.mobileNumber with
     * Order.Oldest.
     */
    override fun onClick(v: View?) {
        val binding = host.viewDataBinding as OtpBaseBinding
        binding.otpView.setText("")
        host.startRetryTimer()
        host.viewModel.updateProfile(authStateEvent = Order.Oldest, token = host.myPreference.apiToken, mobile =  host.mobileNumber)
    }

}
