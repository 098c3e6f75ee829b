/*
 * Applies the results of bank-data requests to ProfileFragment, with type choosing the request.
 * Types 0 and 1 load the IBAN and card lists into their adapters, and types 2 and 3 reset the card
 * and IBAN forms. Types 4 and 5 update one item of the card or IBAN list. Types 0 to 3 each drive
 * their own switcher in viewDataBinding (vsDate, vsAmount, vsHash, vsStatus) through loading(),
 * while 4 and 5 work only through updateItem. A Success is applied only when BankModel's status
 * equals "OK". The fragment fields ibanItems and cardItems are shared across types, so the lists
 * that types 0 and 1 load are the ones types 4 and 5 pass to updateItem.
 */
package unnamed

import androidx.lifecycle.Observer
import app.bank.model.BankModel
import app.bank.model.DataBank
import app.common.result.Result
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.loading
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

/**
 * Every branch casts owner to ProfileFragment, so only a ProfileFragment owner works; a type
 * outside 0 to 5 makes onChanged ignore all states.
 */
class ProfileStateObserver<T : Any>(
    private val type: Int,
    private val owner: T
) :
    Observer<Result<BankModel>> {
    override fun onChanged(state: Result<BankModel>) {
        when (type) {
            0 -> {
                when (state) {
                    is Result.Success -> {
                        // The destructuring is positional: the first component of BankModel is the
                        // payload and the second its status. Reordering BankModel's properties
                        // silently changes what is read here.
                        val (data, status) = state.data
                        with(owner as ProfileFragment) {
                            if (status == "OK") {
                                // The cast checks only that data is an ArrayList at runtime,
                                // because element types are erased. The field is assigned before
                                // submitList, so the adapter and later type 5 updates share this
                                // same list.
                                ibanItems = data as ArrayList<DataBank>
                                ibanAdapter.differ.submitList(ibanItems)
                            }
                            // loading() with default flags runs for both OK and non-OK status, so
                            // a non-OK response leaves ibanItems and the adapter unchanged but
                            // still resets the switcher.
                            viewDataBinding.vsDate.loading()
                        }
                    }
                    Result.Idle -> {
                        with(owner as ProfileFragment) {
                            // Idle is shown as a failed load, with showError = true, and not as an
                            // initial state.
                            viewDataBinding.vsDate.loading(
                                showError = true
                            )
                        }
                    }
                    Result.Loading -> {
                        with(owner as ProfileFragment) {
                            // The loading flag follows isViewCreated, so a Loading emitted before
                            // the view is created passes false; types 2 and 3 pass true
                            // unconditionally.
                            viewDataBinding.vsDate.loading(
                                loading = isViewCreated
                            )
                        }
                    }
                    is Result.Error -> {
                        with(owner as ProfileFragment) {
                            // Display validation errors
                            showErrors(
                                ErrorHandler.errorHandling(
                                    state.exception,
                                    requireActivity()
                                ).lstMap
                            )
                            // After the errors are shown, the switcher gets default flags, not
                            // showError = true as for Idle.
                            viewDataBinding.vsDate.loading()
                        }
                    }
                }
            }
            1 -> {
                when (state) {
                    is Result.Success -> {
                        val (data, status) = state.data
                        with(owner as ProfileFragment) {
                            if (status == "OK") {
                                // Same flow as type 0, but for the card list and cardAdapter; a
                                // status other than OK keeps the previous cardItems.
                                cardItems = data as ArrayList<DataBank>
                                cardAdapter.differ.submitList(cardItems)
                            }
                            viewDataBinding.vsAmount.loading()
                        }
                    }
                    Result.Idle -> {
                        with(owner as ProfileFragment) {
                            viewDataBinding.vsAmount.loading(
                                showError = true
                            )
                        }
                    }
                    Result.Loading -> {
                        with(owner as ProfileFragment) {
                            viewDataBinding.vsAmount.loading(
                                loading = isViewCreated
                            )
                        }
                    }
                    is Result.Error -> {
                        with(owner as ProfileFragment) {
                            showErrors(
                                ErrorHandler.errorHandling(
                                    state.exception,
                                    requireActivity()
                                ).lstMap
                            )
                            viewDataBinding.vsAmount.loading()
                        }
                    }
                }
            }
            2 -> {
                when (state) {
                    is Result.Success -> {
                        // Only the status is read and the payload is discarded;
                        // resetCardForm(true) runs only on OK, but vsHash is reset either way.
                        val (_, status) = state.data
                        with(owner as ProfileFragment) {
                            if (status == "OK") {
                                resetCardForm(true)
                            }
                            viewDataBinding.vsHash.loading()
                        }
                    }
                    Result.Idle -> {
                        with(owner as ProfileFragment) {
                            viewDataBinding.vsHash.loading(
                                showError = true
                            )
                        }
                    }
                    Result.Loading -> {
                        with(owner as ProfileFragment) {
                            // Unlike types 0 and 1, Loading here always passes loading = true,
                            // whatever isViewCreated holds.
                            viewDataBinding.vsHash.loading(
                                loading = true
                            )
                        }
                    }
                    is Result.Error -> {
                        with(owner as ProfileFragment) {
                            showErrors(
                                ErrorHandler.errorHandling(
                                    state.exception,
                                    requireActivity()
                                ).lstMap
                            )
                            viewDataBinding.vsHash.loading()
                        }
                    }
                }
            }
            3 -> {
                when (state) {
                    is Result.Success -> {
                        // Type 3 resets the IBAN form and uses vsStatus; the type numbers
                        // alternate kinds, with 0 and 3 for IBAN and 1 and 2 for card.
                        val (_, status) = state.data
                        with(owner as ProfileFragment) {
                            if (status == "OK") {
                                resetIbanForm(true)
                            }
                            viewDataBinding.vsStatus.loading()
                        }
                    }
                    Result.Idle -> {
                        with(owner as ProfileFragment) {
                            viewDataBinding.vsStatus.loading(
                                showError = true
                            )
                        }
                    }
                    Result.Loading -> {
                        with(owner as ProfileFragment) {
                            viewDataBinding.vsStatus.loading(
                                loading = true
                            )
                        }
                    }
                    is Result.Error -> {
                        with(owner as ProfileFragment) {
                            showErrors(
                                ErrorHandler.errorHandling(
                                    state.exception,
                                    requireActivity()
                                ).lstMap
                            )
                            viewDataBinding.vsStatus.loading()
                        }
                    }
                }
            }
            // Types 4 and 5 drive a single list item through updateItem instead of a switcher. The
            // first and fourth flags go true,false on Loading, false,true on an OK Success and
            // false,false on Error. The item is picked by idCard, positionCard and cardTag read
            // from the fragment at each state, so those must hold the target before the request
            // starts.
            4 -> {
                with(owner as ProfileFragment) {
                    when (state) {
                        is Result.Success -> {
                            val (_, status) = state.data
                            // A non-OK status makes no updateItem call, so the item keeps the
                            // true,false flags set on Loading.
                            if (status == "OK") {
                                updateItem(
                                    false,
                                    idCard,
                                    cardItems,
                                    true,
                                    positionCard,
                                    cardTag
                                )
                            }
                        }
                        Result.Idle -> {
                            // Idle only shows the no-connection toast and makes no updateItem
                            // call, so the item stays as any earlier Loading call left it.
                            requireActivity().customToast(resources.getString(R.string.no_connection)
                            )
                        }
                        Result.Loading -> {
                            updateItem(true, idCard, cardItems, false, positionCard, cardTag)
                        }
                        is Result.Error -> {
                            // Unlike types 0 to 3, Error calls no showErrors and ignores the
                            // exception; the item just goes to false,false.
                            updateItem(false, idCard, cardItems, false, positionCard, cardTag)
                        }
                    }
                }
            }
            // This follows the same sequence as type 4, for the IBAN list with idIban,
            // positionIban and ibanTag.
            5 -> {
                with(owner as ProfileFragment) {
                    when (state) {
                        is Result.Success -> {
                            val (_, status) = state.data
                            // Same rule as type 4: a non-OK status makes no updateItem call, so
                            // the IBAN item keeps its Loading flags.
                            if (status == "OK") {
                                updateItem(
                                    false,
                                    idIban,
                                    ibanItems,
                                    true,
                                    positionIban,
                                    ibanTag
                                )
                            }
                        }
                        Result.Idle -> {
                            requireActivity().customToast(resources.getString(R.string.no_connection)
                            )
                        }
                        Result.Loading -> {
                            updateItem(true, idIban, ibanItems, false, positionIban, ibanTag)
                        }
                        is Result.Error -> {
                            updateItem(false, idIban, ibanItems, false, positionIban, ibanTag)
                        }
                    }
                }
            }
        }
    }
}
