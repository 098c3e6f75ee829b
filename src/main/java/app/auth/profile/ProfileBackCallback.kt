/*
 * Handles the system back press for the profile screen by passing the fragment's host activity to
 * ViewHelper.finishWithFade while this callback is enabled.
 */
package app.auth.profile

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment

class ProfileBackCallback(
    private val fragment: ProfileFragment,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        ViewHelper.finishWithFade(fragment.requireActivity())
    }
}
