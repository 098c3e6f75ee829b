/*
 * Turns province or city lookup results into updates of the IdentityAddressFragment's address
 * form, with mode picking the target: 0 drives the province spinner and the flProvince container,
 * 1 drives the city spinner and flCity. Each state sets the container's visibility, which is
 * visible only during Loading. Each state also does one more thing: shows field errors, shows a
 * no-connection toast or sets up the spinner. In province mode, a non-empty result also calls
 * requestVerifyCode with the first province's id.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import app.auth.model.address.ProvinceCityModel
import app.auth.profile.AddressFieldSelectionListener
import app.auth.profile.AddressPropertySelectionListener
import app.common.result.Result
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

/**
 * owner is typed as any T, but each mode casts it to IdentityAddressFragment, so any other owner
 * throws ClassCastException on the first emission; a mode other than 0 or 1 makes onChanged do
 * nothing.
 */
class IdentityAddressObserver<T : Any>(
    private val mode: Int,
    private val owner: T
) : Observer<Result<ProvinceCityModel>> {

    override fun onChanged(state: Result<ProvinceCityModel>) {
        when (mode) {
            0 -> {
                with(owner as IdentityAddressFragment) {
                    val binding = viewDataBinding
                    when (state) {
                        is Result.Error -> {
                            // The lstMap built by ErrorHandler goes to showFieldErrors, and the
                            // container is hidden afterward so a failed request doesn't leave it
                            // showing.
                            showFieldErrors(
                                ErrorHandler.errorHandling(
                                    state.exception,
                                    requireActivity()
                                ).lstMap
                            )
                            binding.flProvince.visibility = View.GONE
                        }
                        // Idle is treated as having no connection: a toast with the no_connection
                        // string is shown and the container is hidden.
                        Result.Idle -> {
                            requireActivity().customToast(
                                resources.getString(R.string.no_connection)
                            )
                            binding.flProvince.visibility = View.GONE
                        }
                        Result.Loading -> {
                            binding.flProvince.visibility = View.VISIBLE
                        }
                        is Result.Success -> {
                            binding.flProvince.visibility = View.GONE
                            // Only the list of ProvinceCityModel is used, and it is read by
                            // position.
                            val (list, _) = state.data
                            // A null or empty list skips both the spinner setup and
                            // requestVerifyCode, so the spinner keeps whatever it held before.
                            if (list?.isNotEmpty() == true) {
                                setupSpinner(
                                    binding.provinceSpinner.spinner,
                                    binding.provinceSpinner.ivArrowSp,
                                    list,
                                    AddressPropertySelectionListener(this, list)
                                )
                                // Right after setup, the first item's id goes to requestVerifyCode
                                // without waiting for a selection; with three provinces, that is
                                // list[0].id.
                                requestVerifyCode(list[0].id)
                            }
                        }
                    }
                }
            }
            1 -> {
                with(owner as IdentityAddressFragment) {
                    val binding = viewDataBinding
                    when (state) {
                        is Result.Error -> {
                            showFieldErrors(
                                ErrorHandler.errorHandling(
                                    state.exception,
                                    requireActivity()
                                ).lstMap
                            )
                            binding.flCity.visibility = View.GONE
                        }
                        Result.Idle -> {
                            requireActivity().customToast(
                                resources.getString(R.string.no_connection)
                            )
                            binding.flCity.visibility = View.GONE
                        }
                        Result.Loading -> {
                            binding.flCity.visibility = View.VISIBLE
                        }
                        is Result.Success -> {
                            binding.flCity.visibility = View.GONE
                            val (list, _) = state.data
                            // City mode mirrors province mode, except that it builds an
                            // AddressFieldSelectionListener and makes no follow-up request.
                            if (list?.isNotEmpty() == true) {
                                setupSpinner(
                                    binding.citySpinner.spinner,
                                    binding.citySpinner.ivArrowSp,
                                    list,
                                    AddressFieldSelectionListener(this, list)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
