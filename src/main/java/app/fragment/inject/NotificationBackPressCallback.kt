package app.fragment.inject

import androidx.activity.OnBackPressedCallback
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment

private class NotificationBackPressCallback(private val fragment: NotificationFragment, isEnabled: Boolean) : OnBackPressedCallback(isEnabled) {
    /**
     * Back finishes the hosting activity with a fade.
     */
    override fun handleOnBackPressed() {
        fragment.requireActivity().finishActivityFunc()
    }
}
