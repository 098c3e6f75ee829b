/*
 * Countdown whose only effect comes at the end: when it finishes and the identity card fragment is
 * still attached, it requests a profile update with the stored API token.
 */
package app.auth.profile

import android.os.CountDownTimer
import app.state.variants.Order
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment

internal class IdentityCardCountdownTimer(
    private val fragment: IdentityCardFragment,
    millisInFuture: Long, countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        if (fragment.isAdded)
            fragment.authViewModel.updateProfile(Order.Ascending, token = fragment.myPreference.apiToken)
    }
}
