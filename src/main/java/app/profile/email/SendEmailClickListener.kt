package app.profile.email

import android.view.View
import app.state.variants.Order
import com.telnoto.app.framework.ui.fragments.profile.email.SendEmailFragment
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel

class SendEmailClickListener(private val fragment: SendEmailFragment) : View.OnClickListener {
    /**
     * Sends only the order and the saved token, with nothing taken from the view. Each click
     * issues another request.
     */
    override fun onClick(v: View?) {
        (fragment.viewModelDelegate.value as AuthViewModel).updateProfile(Order.Descending,
            fragment.myPreference.getToken())
    }

}
