/*
 * Back handler for the verify screen that finishes the whole activity with a fade through
 * ViewHelper instead of popping a fragment; the enabled flag goes to the base callback.
 */
package app.auth.profile

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment

internal class VerifyBackPressedCallback(
    private val fragment: VerifyUserFragment,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() =
        ViewHelper.instance.finishWithFade(fragment.requireActivity())
}
