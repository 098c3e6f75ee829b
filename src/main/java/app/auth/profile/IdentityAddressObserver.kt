/*
 * Reacts to each Result from the address submission by updating the send-address view switcher and
 * the form. Error sends the error handler's field map to showFieldErrors. Loading and Idle set the
 * switcher's loading or error display. Success resets the switcher and, when the model status is
 * "OK", updates the phone state view and asks the fragment to move on.
 */
package app.auth.profile

import androidx.lifecycle.Observer
import app.auth.model.address.AddressModel
import app.common.result.Result
import app.databinding.AddressFormBaseBinding
import app.ui.common2.ViewHelper.loading
import app.model.status.VerificationStatus
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class IdentityAddressObserver(private val fragment: IdentityAddressFragment) : Observer<Any> {

    override fun onChanged(t: Any?) {
        // The cast assumes every emitted value is a Result; any other value, including null, makes
        // it throw.
        when (val result = t as Result<*>) {
            is Result.Error -> {
                val binding = fragment.viewDataBinding as AddressFormBaseBinding
                val lstErrors = ErrorHandler.errorHandling(result.exception, fragment.requireActivity()).lstMap
                // Errors go to the form fields first. The plain loading call after it takes the
                // button out of its loading state.
                IdentityAddressFragment.showFieldErrors(
                    fragment,
                    lstErrors
                )
                binding.vsSendAddress.loading()
            }
            Result.Loading -> {
                val binding = fragment.viewDataBinding as AddressFormBaseBinding
                binding.vsSendAddress.loading(loading = true)
            }
            Result.Idle -> {
                val binding = fragment.viewDataBinding as AddressFormBaseBinding
                // Idle shows the switcher's error display, not a neutral one.
                binding.vsSendAddress.loading(showError = true)
            }
            is Result.Success<*> -> {
                val binding = fragment.viewDataBinding as AddressFormBaseBinding
                binding.vsSendAddress.loading()
                val model = result.data as AddressModel

                if (model.status == "OK") {
                    // The !! makes an OK model with null data throw; a null or empty
                    // address_verified falls back to the Pending code.
                    val status = model.data!!.address_verified
                    if (status != null && status.isNotEmpty()) {
                        fragment.updateStateViews(fragment.phoneState, status)
                    } else {
                        fragment.updateStateViews(
                            fragment.phoneState,
                            VerificationStatus.Pending.code
                        )
                    }
                    // The step goes on if the landline is verified too.
                    fragment.goOnWhenDone()
                }
            }
        }
    }
}
