/*
 * Verifies a payment whose token arrives as the "token" query parameter of the launching intent's
 * data URI, then shows the outcome. onResume starts verification through RialDepositViewModel, and
 * PaymentResultObserver watches verifyState. updateLoadingState and updateActionButtons switch
 * between the loading, no-connection and result panels and show the retry or go-to-main button.
 * showPaymentResult fills in the result title, description and icon.
 */
package com.telnoto.app.framework.ui.activities

import app.ui.common2.ViewHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.injection.PaymentResultBase
import app.injection.PaymentResultObserver
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel

class PaymentResultActivity : PaymentResultBase() {
    /**VIEWMODELS**/
    private val viewModel: RialDepositViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {

        with(viewDataBinding){
            lifecycleOwner = this@PaymentResultActivity
            viewModel.verifyState.observe(this@PaymentResultActivity, PaymentResultObserver(this@PaymentResultActivity))
            // Starts MainActivity with a fade, then calls finishWithFade on this screen.
            btnGoToMain.setOnClickListener{
                val intent = Intent(this@PaymentResultActivity, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                ViewHelper.finishWithFade(this@PaymentResultActivity)


            }

            // Retries with the same token from the intent data; if there is no data, or any
            // exception is thrown, only the go-to-main button is shown.
            btnRetry.setOnClickListener {
                try {
                    val data: Uri? = intent?.data
                    if (data != null) {
                        viewModel.verifyPayment(myPreference.apiToken,data.getQueryParameter("token").toString())
                    } else {
                        updateActionButtons(false, true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    var status = DEFAULT_STATUS
                    updateActionButtons(false, true)

                }
            }


        }
    }

    /**
     * Three states: loading shows panel 1 with the spinner and hides both buttons; no connection
     * shows panel 1 with the no-connection image and only retry; otherwise panel 0 with only
     * go-to-main. isNoConnection is read only when isLoading is false.
     */
    fun updateLoadingState(isLoading: Boolean,isNoConnection:Boolean=false) {
        with(viewDataBinding) {
            if (isLoading) {
                viewSwitcher.displayedChild = 1
                ivNoConnection.visibility = View.GONE
                loadingStatus.visibility = View.VISIBLE
                tvLoadingTitle.text = resources.getString(R.string.verify_payment_loading)
                updateActionButtons(false, false)
            } else {
                if(isNoConnection) {
                    viewSwitcher.displayedChild = 1
                    ivNoConnection.visibility = View.VISIBLE
                    loadingStatus.visibility = View.GONE
                    tvLoadingTitle.text = resources.getString(R.string.no_connection_please_try)
                    updateActionButtons(true, false)
                }else{
                    viewSwitcher.displayedChild = 0
                    updateActionButtons(false, true)

                }
            }
        }
    }

    /**
     * Retry wins: if both flags are true only retry shows, and if both are false both buttons are
     * hidden.
     */
    fun updateActionButtons(showRetryButton: Boolean, showGoToMainButton: Boolean) {
        with(viewDataBinding) {
            if (showRetryButton) {
                btnRetry.visibility = View.VISIBLE
                btnGoToMain.visibility = View.GONE
            } else if (showGoToMainButton) {
                btnRetry.visibility = View.GONE
                btnGoToMain.visibility = View.VISIBLE
            } else {
                btnRetry.visibility = View.GONE
                btnGoToMain.visibility = View.GONE
            }
        }
    }

    companion object{
        @JvmField
        val DEFAULT_STATUS = 0

        /**
         * Takes the activity as a parameter; success picks the success title, description and
         * icon, otherwise the failed set is used.
         */
        fun showPaymentResult(activity: PaymentResultActivity, success: Boolean) {
            val binding = activity.viewDataBinding
            if (success) {
                binding.tvStatusTitle.text = activity.resources.getString(R.string.payment_success)
                binding.tvStatusDesc.text = activity.resources.getString(R.string.payment_success_desc)
                binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_success_payment))
            } else {
                binding.tvStatusTitle.text = activity.resources.getString(R.string.payment_failed)
                binding.tvStatusDesc.text = activity.resources.getString(R.string.payment_failed_desc)
                binding.iconTwo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_failed_payment))
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.activity_payment_result

    /**
     * Runs on every resume, so coming back to this screen with the same intent triggers
     * verification again; a missing or empty token skips it, and exceptions are printed and
     * swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val intent = intent
            val data: Uri? = intent?.data
            if (data != null) {
                val token = data.getQueryParameter("token")
                if (token != null && token.isNotEmpty()) {
                    viewModel.verifyPayment(myPreference.apiToken, token.toString())
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
