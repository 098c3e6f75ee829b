/*
 * Back presses on the send-email screen finish the fragment's activity with a fade; isEnabled is
 * the callback's starting enabled state.
 */
package app.profile.email

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.framework.ui.fragments.profile.email.SendEmailFragment

class SendEmailBackCallback(
    private val fragment: SendEmailFragment,
    isEnabled: Boolean,
) : OnBackPressedCallback(isEnabled) {
    override fun handleOnBackPressed() {
        ViewHelper.instance.finishWithFade(fragment.requireActivity())
    }
}
