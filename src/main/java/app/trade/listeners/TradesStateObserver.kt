/*
 * Drives the order-placement view switcher vsOrder from each Result. Loading shows progress and
 * hides the keyboard, Idle shows the no-connection state, and Error resets the switcher and passes
 * server messages to the fragment. Success confirms the order and refreshes open orders, gated by
 * the fragment's shared orderPending flag.
 */
package app.trade.listeners

import app.ui.common2.ViewHelper
import android.content.Intent
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.SettingsBaseBinding
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.SignUpActivity
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import retrofit2.HttpException

internal class TradesStateObserver<T>(private val binding: SettingsBaseBinding,
                            private val fragment: TradesFragment, skipListeners: Int) : Observer<T> {

    override fun onChanged(o: T) {
        val result = o as Result<*>
        when (result) {
            is Result.Error -> {
                // Called with only the switcher here, whereas Loading passes true and Idle passes
                // noConnection = true.
                ViewHelper.instance.setSwitcherState(binding.vsOrder)
                val error = result.exception
                if (error is HttpException) {
                    val code = error.code()
                    // On a 401 the user is sent to SignUpActivity with a fade and a toast.
                    // Execution still continues below, so the error also goes through ErrorHandler
                    // and handleServerMessage.
                    if (code == 401) {
                        val host = fragment.requireActivity()
                        val authIntent = Intent(host, SignUpActivity::class.java)
                        host.startActivity(authIntent)
                        host.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        val part1 = fragment.requireActivity()
                        val part2 = fragment.resources.getString(R.string.error_401)
                        ViewHelper.instance.showToast(part1, part2)
                    }
                }
                val activity = fragment.requireActivity()
                val error1 = ErrorHandler.errorHandling(result.exception, activity, false)
                fragment.handleServerMessage(error1.lstMap)
            }
            Result.Loading -> {
                ViewHelper.instance.setSwitcherState(binding.vsOrder, true)
                ViewHelper.instance.hideKeyboard(fragment)
            }
            Result.Idle -> {
                ViewHelper.instance.setSwitcherState(binding.vsOrder, noConnection = true)
            }
            is Result.Success -> {
                // Because orderPending is set before the toast, a repeated Success emission does
                // nothing until something else sets the flag back to false.
                if (!fragment.orderPending) {
                    fragment.orderPending = true
                    ViewHelper.instance.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.success_order))
                    binding.vsOrder.loading()
                    fragment.clearInputs()
                    fragment.refreshOpenOrders()
                }
            }
        }
    }
}
