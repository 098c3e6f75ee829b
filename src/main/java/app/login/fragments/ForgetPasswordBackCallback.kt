/*
 * Routes each back press, while the callback is enabled, to the forget-password fragment's
 * handleBack.
 */
package app.login.fragments

import androidx.activity.OnBackPressedCallback
import com.telnoto.app.framework.ui.fragments.login.ForgetPasswordFragment

internal class ForgetPasswordBackCallback(
    private val fragment: ForgetPasswordFragment,
    enabled:Boolean) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        fragment.handleBack()
    }
}
