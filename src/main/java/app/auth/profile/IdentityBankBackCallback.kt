package app.auth.profile

import androidx.activity.OnBackPressedCallback
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment

/**
 * Back finishes the hosting activity with a fade.
 */
class IdentityBankBackCallback(
    private val fragment: IdentityBankFragment,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finishActivityFunc()
    }
}
