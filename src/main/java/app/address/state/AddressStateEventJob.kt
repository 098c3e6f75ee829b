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

class AddressStateEventJob(
    private val viewModel: AddressViewModel,
    private val event: Action,
    private val userId: String,
    private val provinceId: String,
    private val cityId: String,
    private val address: String,
    private val postalCode: String,
    private val homeBill: File?,
    private val requestBody: ProgressListener,
    private val bankName: String,
    private val bankCode: String
) {
    /**
     * Returns as soon as the flow is launched. Results arrive later through the view model's
     * result holders, and collection stops when viewModelScope is cancelled.
     */
    operator fun invoke() {
        // Each Action starts exactly one request. Calling invoke again starts another independent
        // collection; it does not replace an earlier one.
        when (event) {
            is Action.Loading -> {
                // Errors are routed to the handler given to catch, so onEach only receives
                // successful emissions.
                viewModel.addressRepository.getProvinceLambda(userId)
                    .catch(GetProvinceErrorHandler(null))
                    .onEach { data ->
                        viewModel.addressListResult.j(data)
                    }
                    .launchIn(viewModel.viewModelScope)
            }

            is Action.Refreshing -> {
                val data = hashMapOf<String, String>()
                data["province_id"] = provinceId
                data["city_id"] = cityId
                data["address"] = address
                data["postal_code"] = postalCode

                // homeBill is stored even when null.
                val file = hashMapOf<String, File?>()
                file["home_bill"] = homeBill

                // The keys of data and file become the multipart part names, so renaming a key
                // changes the request that is sent.
                val request = FormHelper.buildMultipart(data, file, requestBody)

                viewModel.addressRepository.sendAddressCoroutine(userId, request)
                    .catch(AddressSendErrorHandler(null))
                    .onEach { data ->
                        viewModel.addressItemsResult.j(data)
                    }
                    .launchIn(viewModel.viewModelScope)
            }

            is Action.Success -> {
                viewModel.addressRepository.sendPhoneCoroutine(userId, bankName)
                    .catch(SendPhoneErrorHandler(null))
                    .onEach { data ->
                        viewModel.addressSaveResult.j(data)
                    }
                    .launchIn(viewModel.viewModelScope)
            }

            is Action.Failure -> {
                viewModel.addressRepository.verifyPhoneAction(userId, bankCode)
                    .catch(VerifyPhoneErrorHandler(null))
                    .onEach { data ->
                        viewModel.addressDeleteResult.j(data)
                    }
                    .launchIn(viewModel.viewModelScope)
            }
            is Action.Idle -> {
                // The cities are fetched for the provinceId passed to this job.
                provinceId.let { province ->
                    viewModel.addressRepository.getCityFlow(userId, province)
                        .catch(GetCityErrorHandler(null))
                        .onEach { data ->
                            viewModel.addressItemResult.j(data)
                        }
                        .launchIn(viewModel.viewModelScope)
                }
            }
        }
    }
}
