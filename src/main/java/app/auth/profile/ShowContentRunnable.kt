/*
 * Runnable that switches the auth fragment's vsLoading to child 1; viewDataBinding must be a
 * HomeBaseBinding or the cast throws.
 */
package app.auth.profile

import app.databinding.HomeBaseBinding
import com.telnoto.app.framework.ui.fragments.profile.AuthFragment

internal class ShowContentRunnable(private val fragment: AuthFragment) : Runnable {
    override fun run() {
        (fragment.viewDataBinding as HomeBaseBinding).vsLoading.apply {
            displayedChild = 1
        }
    }
}
