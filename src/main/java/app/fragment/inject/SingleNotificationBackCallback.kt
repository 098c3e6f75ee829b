/*
 * Handles a back press on a SingleNotificationFragment by removing that fragment through
 * FragmentHelper with its parent fragment manager; the callback acts only while enabled, starting
 * from the flag passed in.
 */
package app.fragment.inject

import androidx.activity.OnBackPressedCallback
import app.ui.common.FragmentHelper
import com.telnoto.app.framework.ui.fragments.account.SingleNotificationFragment

class SingleNotificationBackCallback(private val fragment: SingleNotificationFragment, enabled: Boolean) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {

        FragmentHelper.removeFragment(fragment.requireActivity(), fragment, fragment.parentFragmentManager)
    }
}
