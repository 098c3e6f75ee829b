/*
 * A click calls updateProfile with Order.Descending and the stored token, omitting the OTP code
 * that EmailOtpClickListener sends.
 */
package app.profile.email

import android.view.View
import app.state.variants.Order
import com.telnoto.app.framework.ui.fragments.profile.email.SendEmailFragment

class SendEmailClickListener(private val fragment: SendEmailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.updateProfile(Order.Descending,
            fragment.myPreference.getToken())
    }

}
