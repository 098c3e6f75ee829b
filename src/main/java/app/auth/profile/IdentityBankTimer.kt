/*
 * A countdown that ignores ticks; on finish, if the fragment is still added, it requests the Daily
 * and then the Monthly state event with the stored API token.
 */
package app.auth.profile

import android.os.CountDownTimer
import app.state.variants.Period
import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment

class IdentityBankTimer(
    private val fragment: IdentityBankFragment,
    milis: Long,
    seconds: Long,
) : CountDownTimer(milis, seconds) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        if (fragment.isAdded) {
            fragment.viewModel.setStateEvent(Period.Daily, fragment.myPreference.apiToken)
            fragment.viewModel.setStateEvent(Period.Monthly, fragment.myPreference.apiToken)
        }
    }
}
