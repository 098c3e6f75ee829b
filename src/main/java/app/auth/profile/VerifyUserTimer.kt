/*
 * A countdown that ignores ticks; when it finishes while the fragment is still added, it calls the
 * view model's updateProfile with Order.Ascending and the stored API token.
 */
package app.auth.profile

import android.os.CountDownTimer
import app.state.variants.Order
import com.telnoto.app.framework.ui.fragments.profile.VerifyUserFragment

class VerifyUserTimer(
    private val fragment: VerifyUserFragment,
    millis: Long,
    seconds: Long,
) : CountDownTimer(millis, seconds) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        if (fragment.isAdded) {
            fragment.viewModel.updateProfile(
                Order.Ascending,
                fragment.myPreference.apiToken,
            )
        }
    }
}
