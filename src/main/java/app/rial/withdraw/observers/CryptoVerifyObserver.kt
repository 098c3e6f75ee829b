/*
 * Handles the Result of the verify step of a crypto withdrawal, keyed on the response status.
 * Status OK with a message toasts that message and hides loadingVerifyButton. It then runs
 * CryptoWithdrawExitCoroutine from a main-thread coroutine, which waits one second and goes back
 * with a fade if the fragment is still added. Status GOOGLE_AUTH sets verificationRequired and
 * calls setPrepareVerifyVisibility with isGoogle true. Loading and Idle are matched by equality
 * rather than by type.
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.transaction.model.VerifyCryptoWithdrawResponse
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer for verification result of crypto withdraw flow (Google auth).
 */
class CryptoVerifyObserver<T : Any?>(val fragment: CryptoWithdrawFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Success<*> -> {
                val data = ((t as Result.Success<*>).data as VerifyCryptoWithdrawResponse)

                if(data.status == "OK"){
                    // Inside run, this is the message string, so the toast shows the server text.
                    // An OK without a message does nothing and leaves the loading indicator
                    // visible.
                    data.message?.run {
                        ViewHelper.instance.showToast(fragment.requireActivity(), this)
                        fragment.viewDataBinding.loadingVerifyButton.visibility = View.GONE

                        CoroutineScope(Dispatchers.Main).launch {
                            // The label this@CryptoVerifyObserver is needed because plain this
                            // here refers to the coroutine scope.
                            CryptoWithdrawExitCoroutine(this@CryptoVerifyObserver)
                        }
                    }
                }
                else if(data.status == "GOOGLE_AUTH"){
                    fragment.verificationRequired = true
                    val msg =  fragment.resources.getString(R.string.please_enter_google_auth)
                    ViewHelper.instance.showToast(fragment.requireActivity(), msg)
                    fragment.viewDataBinding.loadingVerifyButton.visibility = View.GONE
                    fragment.setPrepareVerifyVisibility(true, true)
                }
            }

            is Result.Error -> {
                val message = ErrorHandler.errorHandling(t.exception, fragment.requireActivity(), false)
                fragment.handleErrorMap(message.lstMap)

                fragment.viewDataBinding.loadingVerifyButton.visibility = View.GONE
            }

            Result.Loading -> {
                fragment.viewDataBinding.loadingVerifyButton.visibility = View.VISIBLE
            }

            Result.Idle -> {
                ViewHelper.instance.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.no_connection))
                fragment.viewDataBinding.loadingVerifyButton.visibility = View.GONE
            }
        }
    }
}
