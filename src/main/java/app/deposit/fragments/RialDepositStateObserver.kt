/*
 * Observes the prepare-payment result for a rial deposit and drives the redirect-to-bank button.
 * Loading shows the progress view and hides the label, while Success, Error and Idle hide the
 * progress view and restore the label. On Success the response url is opened through an
 * ACTION_VIEW intent. On Error the handled messages go to the fragment, and Idle shows a
 * no-connection toast. Every branch casts the fragment's binding to SearchBarBinding.
 */
package app.deposit.fragments

import app.ui.common2.ViewHelper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import app.common.result.Result
import app.databinding.SearchBarBinding
import app.ui.common2.ViewHelper.customToast
import app.wallet.network.deposit.PrepareRialDepositResponse
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

internal class RialDepositStateObserver<T>(
    private val fragment: RialDepositFragment) : Observer<T> {

    override fun onChanged(result: T) {
        when (result) {
            is Result.Success<*> -> {
                // An empty url skips the browser launch, but the button is still restored
                // below.
                var url = (result.data as PrepareRialDepositResponse).data?.url.orEmpty()
                if (url.isNotEmpty()) {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "https://$url"
                    }

                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    fragment.activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    fragment.startActivity(browserIntent)
                }

                val binding = fragment.viewDataBinding as SearchBarBinding
                binding.loadingRedirectToBank.visibility = View.GONE
                binding.tvRedirectToBank.visibility = View.VISIBLE
            }
            is Result.Error -> {
                // The flag passed here is false, where the login observers pass true. The
                // resulting lstMap goes to showMessages rather than being mapped to fields here.
                val error = ErrorHandler.errorHandling(result.exception, fragment.requireActivity(), false)
                RialDepositFragment.showMessages(fragment, error.lstMap)

                val binding = fragment.viewDataBinding as SearchBarBinding
                binding.loadingRedirectToBank.visibility = View.GONE
                binding.tvRedirectToBank.visibility = View.VISIBLE
            }
            Result.Loading -> {
                val binding = fragment.viewDataBinding as SearchBarBinding
                binding.loadingRedirectToBank.visibility = View.VISIBLE
                binding.tvRedirectToBank.visibility = View.GONE
            }
            Result.Idle -> {
                ViewHelper.instance.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.no_connection))

                val binding = fragment.viewDataBinding as SearchBarBinding
                binding.loadingRedirectToBank.visibility = View.GONE
                binding.tvRedirectToBank.visibility = View.VISIBLE
            }
        }
    }
}
