/*
 * Runs address operations for the UI by handing each request to AddressStateEventJob on the view
 * model's coroutine scope. updateAddress packs the Action and its optional fields into a new job.
 * It passes the view model itself, so the job can reach the repositories and the six LiveData
 * holders. A caller supplies only the fields its Action needs, and the rest stay as empty strings
 * or null.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.model.AuthModel
import app.auth.model.address.AddressModel
import app.auth.model.address.ProvinceCityModel
import app.common.result.Result
import app.business.repository.AddressRepository
import app.business.repository.AuthRepository
import app.ui.common2.ProgressRequestBody
import app.state.variants.Action
import app.address.state.AddressStateEventJob
import kotlinx.coroutines.launch
import java.io.File

class AddressViewModel(
    val addressRepository: AddressRepository,
    val authRepository: AuthRepository
) : ViewModel() {
    /**
     * This class sets none of these holders itself.
     */
    val addressResult = MutableLiveData<Result<AuthModel>>()
    val addressListResult = MutableLiveData<Result<ProvinceCityModel>>()
    val addressItemResult = MutableLiveData<Result<ProvinceCityModel>>()
    val addressItemsResult = MutableLiveData<Result<AddressModel>>()
    val addressSaveResult = MutableLiveData<Result<AuthModel>>()
    val addressDeleteResult = MutableLiveData<Result<AuthModel>>()


    fun updateAddress(
        stateEvent: Action,
        token: String,
        phone:String = "",
        code:String = "",
        provinceId:String="",
        cityId:String="",
        address:String="",
        postalCode:String="",
        file: File? = null,
        listener: ProgressRequestBody.ProgressListener? = null,
    ){
        // viewModelScope cancels the launched coroutine when the view model is cleared, so a
        // request still running at that point is dropped.
        viewModelScope.launch {
            // The job is built and then called at once with no arguments, so its work runs inside
            // this coroutine.
            AddressStateEventJob(
                this@AddressViewModel,
                stateEvent = stateEvent,
                token = token,
                phone = phone,
                code = code,
                provinceId = provinceId,
                cityId = cityId,
                address = address,
                postalCode = postalCode,
                file = file,
                listener = listener,
            )()
        }
    }

}
