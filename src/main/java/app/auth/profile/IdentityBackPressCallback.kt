/*
 * Back-press callback that, while enabled, finishes the fragment's host activity with a fade
 * through ViewHelper instead of the default back behaviour.
 */
package app.auth.profile

import androidx.activity.OnBackPressedCallback
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import app.ui.common2.ViewHelper.finishActivityFunc

class IdentityBackPressCallback(private val fragment: IdentityCardFragment, enabled: Boolean) :
    OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        app.ui.common2.ViewHelper.instance.finishWithFade(fragment.requireActivity())
    }
}
