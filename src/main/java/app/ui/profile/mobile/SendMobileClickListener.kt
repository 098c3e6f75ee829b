/*
 * Sends the typed mobile number as a profile update with Order.Oldest and the stored token, or
 * flags the field with an error.
 */
package app.ui.profile.mobile

import android.view.View
import app.databinding.EmailVerifyAbstractBinding
import app.state.variants.Order
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.mobile.SendMobileFragment

internal class SendMobileClickListener(private val fragment: SendMobileFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = fragment.viewDataBinding as EmailVerifyAbstractBinding
        val input = binding.etMobile
        // Only the length is checked: exactly 11 characters passes, while 10 or 12 show the error
        // and send nothing.
        if (input.length() == 11) {
            fragment.authViewModelLazy.value.updateProfile(Order.Oldest,
                fragment.myPreference.getToken(),
                mobile = input.text.toString())
        } else {
            input.error = fragment.resources.getString(R.string.enter_correct_number)
        }
    }

}
