/*
 * Handles back presses from the send-mobile fragment by finishing its whole host activity through
 * ViewHelper.finishWithFade; it acts only while the callback is enabled.
 */
package app.ui.profile.mobile

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.framework.ui.fragments.profile.mobile.SendMobileFragment

internal class SendMobileBackCallback(private val fragment: SendMobileFragment, enabled: Boolean) : OnBackPressedCallback(enabled){
    override fun handleOnBackPressed() {
        val activity = fragment.requireActivity()
        ViewHelper.instance.finishWithFade(activity)
    }

}
