/*
 * Starts one repository request chosen by the Action variant and writes its result into a matching
 * view model value. Each branch turns a repository flow into a job: errors go to a handler for
 * that request, and each emitted value is stored on the view model. The flow is then collected in
 * the view model's scope. Every input is passed in at construction, though each branch reads only
 * the ones its request needs.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.AddressSendErrorHandler
import app.business.repository.GetCityErrorHandler
import app.business.repository.GetProvinceErrorHandler
import app.business.repository.SendPhoneErrorHandler
import app.business.repository.VerifyPhoneErrorHandler
import app.state.variants.Action
import app.ui.common2.FormHelper
import app.ui.common2.ProgressRequestBody.ProgressListener
import com.telnoto.app.framework.ui.viewmodel.AddressViewModel
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the inputs for all five requests; for example, Loading reads only token, while Refreshing
 * reads token, the four address fields, file and listener.
 */
class AddressStateEventJob(
    private val viewModel: AddressViewModel,
    private val stateEvent: Action,
    private val token: String,
    private val phone: String,
    private val code: String,
    private val provinceId: String,
    private val cityId: String,
    private val address: String,
    private val postalCode: String,
    private val file: File?,
    private val listener: ProgressListener?
) {
    /**
     * Returns right after launching, and results arrive later through the view model values; each
     * call launches a new collection, so two calls send two requests.
     */
    operator fun invoke() {
        when (stateEvent) {
            is Action.Loading -> {
                // Because catch sits before onEach, it handles only failures from the repository
                // flow, not exceptions thrown while storing a value.
                viewModel.addressRepository.getProvinceLambda(token)
                    .catch { GetProvinceErrorHandler()(this, it) }
                    .onEach { data ->
                        viewModel.addressListResult.value = data
                    }
                    .launchIn(viewModel.viewModelScope)
            }

            is Action.Refreshing -> {
                // Holds the text fields of the form, sent as plain multipart parts beside the file
                // part.
                val data = hashMapOf<String, String>()
                data["province_id"] = provinceId
                data["city_id"] = cityId
                data["address"] = address
                data["postal_code"] = postalCode

                // The address form sends only once a home bill image is picked, so file is set.
                val files = hashMapOf<String, File>()
                // A null file throws NullPointerException here, before any request is built or
                // launched.
                files["home_bill"] = file!!

                // The keys of data and files become the multipart part names, so renaming a key
                // changes the request that is sent.
                val request = FormHelper.buildMultipart(data, files, listener)

                // The job is cancelled when the view model's scope ends, which can drop an upload
                // that is still in progress.
                viewModel.addressRepository.sendAddressCoroutine(token, request)
                    .catch { AddressSendErrorHandler()(this, it) }
                    .onEach { data ->
                        viewModel.addressItemsResult.value = data
                    }
                    .launchIn(viewModel.viewModelScope)
            }

            is Action.Success -> {
                // Sends the phone number.
                viewModel.addressRepository.sendPhoneCoroutine(token, phone)
                    .catch { SendPhoneErrorHandler()(this, it) }
                    .onEach { data ->
                        viewModel.addressSaveResult.value = data
                    }
                    .launchIn(viewModel.viewModelScope)
            }

            is Action.Failure -> {
                // Sends the code that was entered.
                viewModel.addressRepository.verifyPhoneAction(token, code)
                    .catch { VerifyPhoneErrorHandler()(this, it) }
                    .onEach { data ->
                        viewModel.addressDeleteResult.value = data
                    }
                    .launchIn(viewModel.viewModelScope)
            }
            is Action.Idle -> {
                // Loads the cities for the given province id.
                provinceId.let { province ->
                    viewModel.addressRepository.getCityFlow(token, province)
                        .catch { GetCityErrorHandler()(this, it) }
                        .onEach { data ->
                            viewModel.addressItemResult.value = data
                        }
                        .launchIn(viewModel.viewModelScope)
                }
            }
        }
    }
}
