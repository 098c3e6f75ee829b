/*
 * Turns a tap on an account menu row into an action by looking up the MenuItem2 at that position
 * in the fragment's menuItems and switching on its Name. The profile, settings, transaction
 * history and support entries open activities with a fade transition, and the history screen is
 * passed its enum name under the "frg_child" extra; referrals only shows a toast. Logout hands the
 * current token to a state-event coroutine in the view model's scope, then clears the stored
 * token, calls resetCrisp and refreshes the menu; other entries do nothing.
 */
package app.fragment.inject

import app.ui.common2.ViewHelper
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.address.state.setStateEventCoroutine
import app.model.types.MenuItem2
import app.state.variants.Outcome
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.resetCrisp
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.AccountChildActivity
import com.telnoto.app.framework.ui.activities.ProfileActivity
import com.telnoto.app.framework.ui.activities.SettingsActivity
import com.telnoto.app.framework.ui.fragments.account.AccountFragment
import im.crisp.client.ChatActivity
import kotlinx.coroutines.launch

class AccountMenuHandler(private val fragment: AccountFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into menuItems, or the lookup throws.
        when (fragment.menuItems[position].Name) {
            MenuItem2.PROFILE -> {
                fragment.requireActivity().let {
                    it.startActivity(Intent(it, ProfileActivity::class.java))
                    it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            MenuItem2.SETTINGS -> {
                fragment.requireActivity().let {
                    it.startActivity(Intent(it, SettingsActivity::class.java))
                    it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            MenuItem2.TRANSACTION_HISTORY -> {
                fragment.requireActivity().let {
                    it.startActivity(Intent(it, AccountChildActivity::class.java)
                        .putExtra("frg_child", MenuItem2.TRANSACTION_HISTORY.name))
                    it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }

            MenuItem2.REFERRALS -> {
                fragment.requireActivity().let {
                    ViewHelper.showToast(it, fragment.getString(R.string.coming_soon))
                }
            }

            MenuItem2.LOGOUT -> {
                fragment.apply {
                    // The token is copied into a local before launching because the coroutine may
                    // run after the token is cleared below, and it must still receive the
                    // pre-logout value.
                    val apiToken = myPreference.getAPIToken()
                    viewModel.viewModelScope.launch {
                        setStateEventCoroutine(viewModel, Outcome.Empty, apiToken)
                    }
                    myPreference.apiToken = ""
                    fragment.requireContext().resetCrisp(myPreference)
                    updateMenu()
                }
            }

            MenuItem2.INFO_SUPPORT -> {
                // If starting the chat activity fails, the exception is printed and swallowed, so
                // the tap then has no visible effect.
                try {
                    fragment.requireActivity().let { activity ->
                        activity.startActivity(Intent(activity, ChatActivity::class.java))
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }
}
