/*
 * Observes the identity card submission result and drives the fragment's LoadingFormBinding from
 * it. Loading and Idle only toggle the vsIdentity loader. A Success with status "OK" branches on
 * identity_card_verified: it shows the pending or rejected page of vfState, or navigates to the
 * bank fragment. Error maps server error keys onto field errors and toasts. The pending branch
 * owns the fragment's countDownTimer and cancels any earlier one before starting a new ten-second
 * countdown.
 */
package app.auth.profile

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.LoadingFormBinding
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityCardFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.loading

/**
 * T is unconstrained, and every branch matches a Result subtype, so a value of any other type
 * falls through the when and changes nothing.
 */
class SignUpStateObserver<T : Any?>(val fragment: IdentityCardFragment) : Observer<T> {

    override fun onChanged(it: T) {
        when (it) {
            is Result.Success<*> -> {
                // The AuthModel cast throws ClassCastException if the success data has another
                // type, and that happens before any UI change.
                android.util.Log.d("IdentityCardFragment", "signUpObserver: " + it.data as AuthModel)

                // Only status "OK" touches the view flipper or navigation. Any other status just
                // stops the loader below.
                if (((it.data as AuthModel).status == "OK")) {
                    // A value matching none of the three verification codes leaves the displayed
                    // page as it was.
                    val statusVerify = (it.data as AuthModel).data?.identity_card_verified

                    if (statusVerify == app.model.status.VerificationStatus.Pending.code) {
                        // Show Pending status with 10-second countdown
                        val binding = fragment.viewDataBinding as LoadingFormBinding
                        binding.vfState.setDisplayedChild(1)
                        
                        // Cancel any existing timer
                        fragment.countDownTimer?.cancel()
                        
                        // Start new 10-second countdown
                        fragment.countDownTimer = IdentityCardCountdownTimer(fragment, 10000, 1000)
                        // The countdown runs 10000 ms with a tick every 1000 ms. It is stored on
                        // the fragment so the cancel above can stop it when another Pending result
                        // arrives.
                        fragment.countDownTimer?.start()
                    } else if (statusVerify == app.model.status.VerificationStatus.Rejected.code) {
                        // Show Rejected status
                        val binding = fragment.viewDataBinding as LoadingFormBinding
                        binding.vfState.setDisplayedChild(0)
                    } else if (statusVerify == app.model.status.VerificationStatus.Accepted.code) {
                        // Navigate to bank page when accepted
                        val bundle = bundleOf("needRefresh" to true)
                        // needRefresh=true travels in the arguments bundle to the bank
                        // destination.
                        fragment.findNavController().navigate(R.id.action_identityCardFragment_to_identityBankFragment, bundle)
                    }
                }
                // This runs for every Success, including the navigate branch, so the loader is
                // stopped even after navigation is requested.
                val binding = fragment.viewDataBinding as LoadingFormBinding
                binding.vsIdentity.loading(false, false)
            }

            is Result.Error -> {
                val binding = fragment.viewDataBinding as LoadingFormBinding
                binding.vsIdentity.loading(false, false)
                // ErrorHandler turns the exception into a key-to-message map. Each recognised key
                // is routed below, and unrecognised keys are ignored.
                ErrorHandler.errorHandling(it.exception, fragment.requireActivity()).lstMap.forEach {
                    when (it.key) {
                        "message" -> fragment.activity?.let { act ->
                            app.ui.common2.ViewHelper.instance.showToast(act, it.value)
                        }

                        "birthday" -> {
                            val b = fragment.viewDataBinding as LoadingFormBinding
                            // Each field key both marks its input with the message and shows a
                            // custom toast, while "message" only shows a plain toast.
                            b.tvBirthday.error = it.value
                            fragment.activity?.let { act ->
                                act.customToast(it.value)
                            }
                        }

                        "national_id" -> {
                            val b = fragment.viewDataBinding as LoadingFormBinding
                            b.etNationalId.error = it.value
                            fragment.activity?.let { act ->
                                act.customToast(it.value)
                            }
                        }
                     
                        "national_id_image" -> {
                            val b = fragment.viewDataBinding as LoadingFormBinding
                            b.tvUpload.error = it.value
                            fragment.activity?.let { act ->
                                act.customToast(it.value)
                            }
                        }
                    }
                }
            }

            is Result.Loading -> {
                val binding = fragment.viewDataBinding as LoadingFormBinding
                binding.vsIdentity.loading(true, false)
            }

            is Result.Idle -> {
                val binding = fragment.viewDataBinding as LoadingFormBinding
                binding.vsIdentity.loading(false, true)
            }
        }
    }
}
