/*
 * Observes request results for an IdentityBankFragment and turns each Result state into changes on
 * that fragment's views. The integer given at construction picks which of four requests this
 * instance handles. The two list cases feed the card and IBAN adapters, and the two send cases
 * clear their input fields on success. Errors from every case go through ErrorHandler and then to
 * the fragment's showFieldErrors.
 */
package unnamed

import androidx.lifecycle.Observer
import app.bank.model.BankModel
import app.common.result.Result
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

// what selects the observed request: 0 iban list, 1 card list, 2 send card, 3 send iban
class IdentityBankObserver<T>(
    private val what: Int, private val owner: Any
) : Observer<T> {
    /**
     * Casts owner again on each access, so an owner that is not an IdentityBankFragment throws
     * ClassCastException on the first emission rather than at construction.
     */
    private val fragment: IdentityBankFragment
        get() = owner as IdentityBankFragment

    /**
     * Every branch casts value to Result<BankModel> without a type check. A what outside 0 to 3
     * matches no branch and ignores the emission.
     */
    override fun onChanged(value: T) {
        when (what) {
            1 -> {
                when (val data = value as Result<BankModel>) {
                    is Result.Error -> {
                        // Converts the exception with the hosting activity, so the fragment must
                        // be attached when an error arrives.
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        // Calls loading() with its default arguments, unlike Idle, which passes
                        // showError = true.
                        fragment.viewDataBinding.vsCardList.loading()
                    }
                    // Loading is a no-op for both list requests, while the send requests show a
                    // loading state.
                    Result.Loading -> {}
                    Result.Idle -> {
                        fragment.viewDataBinding.vsCardList.loading(
                            showError = true
                        )
                    }
                    is Result.Success -> {
                        // A status other than "OK" leaves the list and the countdown untouched.
                        // With "OK", a null data list throws at the !!.
                        if (data.data.status == "OK") {
                            fragment.cardAdapter.differ.submitList(data.data.data!!)
                            // For the card list, the countdown restarts only on an "OK" status.
                            fragment.restartCountDown()
                        }
                    }
                }
            }

            0 -> {
                when (val data = value as Result<BankModel>) {
                    is Result.Error -> {
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        fragment.viewDataBinding.vsIbanList.loading()
                    }
                    Result.Loading -> {}
                    Result.Idle -> {
                        fragment.viewDataBinding.vsIbanList.loading(
                            showError = true
                        )
                    }
                    is Result.Success -> {
                        if (data.data.status == "OK") {
                            fragment.ibanAdapter.differ.submitList(data.data.data!!)
                        }
                        // For the IBAN list, the countdown restarts on every Success, whatever the
                        // status.
                        fragment.restartCountDown()
                    }
                }
            }

            2 -> {
                when (val data = value as Result<BankModel>) {
                    Result.Idle -> {
                        fragment.viewDataBinding.vsSendCard.loading(
                            showError = true
                        )
                    }
                    is Result.Error -> {
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        fragment.viewDataBinding.vsSendCard.loading()
                    }
                    Result.Loading -> {
                        // Only the two send requests display a loading state while the request is
                        // in flight.
                        fragment.viewDataBinding.vsSendCard.loading(loading = true
                        )
                    }
                    is Result.Success -> {
                        // The card fields are cleared only when the status is "OK", so the user's
                        // input stays after a failed send.
                        if (data.data.status == "OK") {
                            fragment.clearCardFields()
                        }
                        // Runs for every Success, so the send card view leaves its loading state
                        // whatever the status.
                        fragment.viewDataBinding.vsSendCard.loading()
                    }
                }
            }
            3 -> {
                when (val data = value as Result<BankModel>) {
                    Result.Idle -> {
                        fragment.viewDataBinding.vsSendIban.loading(showError = true
                        )
                    }
                    is Result.Error -> {
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        fragment.viewDataBinding.vsSendIban.loading()
                    }
                    Result.Loading -> {
                        fragment.viewDataBinding.vsSendIban.loading(loading = true
                        )
                    }
                    is Result.Success -> {
                        if (data.data.status == "OK") {
                            fragment.resetIbanField()
                        }
                        // Runs for every Success, so the send IBAN view leaves its loading state
                        // whatever the status.
                        fragment.viewDataBinding.vsSendIban.loading()
                    }
                }
            }
        }
    }
}
