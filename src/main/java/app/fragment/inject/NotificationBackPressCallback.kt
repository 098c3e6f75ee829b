/*
 * Handles back presses on the notification screen by finishing the host activity through the
 * fade-finish helper, while enabled as set by the constructor flag.
 */
package app.fragment.inject

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment

class NotificationBackPressCallback(private val fragment: NotificationFragment, isEnabled: Boolean) : OnBackPressedCallback(isEnabled) {
    override fun handleOnBackPressed() {
        ViewHelper.finishWithFade(fragment.requireActivity())
    }
}
