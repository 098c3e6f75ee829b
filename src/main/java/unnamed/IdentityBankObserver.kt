package unnamed

import androidx.lifecycle.Observer
import app.client.android.data.remote.model.bank.inquiry.BankInfoResponse
import app.common.result.Result
import app.ui.common2.ViewHelper
import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

// what selects the observed request: 0 iban list, 1 card list, 2 send card, 3 send iban
class IdentityBankObserver<T>(
    private val what: Int, private val owner: Any
) : Observer<T> {
    /**
     * Reads owner on every access; an owner that is not an IdentityBankFragment throws
     * ClassCastException here.
     */
    private val fragment: IdentityBankFragment
        get() = owner as IdentityBankFragment

    override fun onChanged(value: T) {
        // A what outside 0 to 3 matches no branch, so the value is ignored.
        when (what) {
            1 -> {
                // Unchecked cast: the generic type is erased, so a different payload only fails
                // when its fields are read.
                when (val data = value as Result<BankInfoResponse>) {
                    is Result.Error -> {
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        ViewHelper.switchState(fragment.viewDataBinding.vsCardList)
                    }
                    // Lists show nothing while loading; the switcher keeps its previous state.
                    Result.Loading -> {}
                    Result.Idle -> {
                        ViewHelper.switchState(
                            fragment.viewDataBinding.vsCardList,
                            idle = true
                        )
                    }
                    is Result.Success -> {
                        if (data.data.status == "OK") {
                            // An OK status is expected to carry a list; a null list throws here.
                            fragment.cardAdapter.differ.submitList(data.data.data!!)
                            // The card list restarts the countdown only on an OK status.
                            fragment.restartCountDown()
                        }
                    }
                }
            }

            0 -> {
                when (val data = value as Result<BankInfoResponse>) {
                    is Result.Error -> {
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        ViewHelper.switchState(fragment.viewDataBinding.vsIbanList)
                    }
                    Result.Loading -> {}
                    Result.Idle -> {
                        ViewHelper.switchState(
                            fragment.viewDataBinding.vsIbanList,
                            idle = true
                        )
                    }
                    is Result.Success -> {
                        if (data.data.status == "OK") {
                            fragment.ibanAdapter.differ.submitList(data.data.data!!)
                        }
                        // Unlike the card list, this restarts the countdown on every Success,
                        // whatever the status.
                        fragment.restartCountDown()
                    }
                }
            }

            2 -> {
                when (val data = value as Result<BankInfoResponse>) {
                    Result.Idle -> {
                        ViewHelper.switchState(
                            fragment.viewDataBinding.vsSendCard,
                            idle = true
                        )
                    }
                    is Result.Error -> {
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        ViewHelper.switchState(fragment.viewDataBinding.vsSendCard)
                    }
                    Result.Loading -> {
                        ViewHelper.switchState(
                            fragment.viewDataBinding.vsSendCard, isLoading = true
                        )
                    }
                    is Result.Success -> {
                        // The card fields are cleared only on OK; the switcher below is reset
                        // either way, so a non-OK reply keeps what the user typed.
                        if (data.data.status == "OK") {
                            fragment.clearCardFields()
                        }
                        ViewHelper.switchState(fragment.viewDataBinding.vsSendCard)
                    }
                }
            }
            3 -> {
                when (val data = value as Result<BankInfoResponse>) {
                    Result.Idle -> {
                        ViewHelper.switchState(
                            fragment.viewDataBinding.vsSendIban, idle = true
                        )
                    }
                    is Result.Error -> {
                        fragment.showFieldErrors(
                            ErrorHandler.errorHandling(
                                data.exception, fragment.requireActivity()
                            ).lstMap
                        )
                        ViewHelper.switchState(fragment.viewDataBinding.vsSendIban)
                    }
                    Result.Loading -> {
                        ViewHelper.switchState(
                            fragment.viewDataBinding.vsSendIban, isLoading = true
                        )
                    }
                    is Result.Success -> {
                        if (data.data.status == "OK") {
                            // Same rule as sending a card: the IBAN field is reset only on OK, and
                            // the switcher is reset regardless.
                            fragment.resetIbanField()
                        }
                        ViewHelper.switchState(fragment.viewDataBinding.vsSendIban)
                    }
                }
            }
        }
    }
}
