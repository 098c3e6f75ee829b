/*
 * Drives code requests and profile changes for the UI by launching each one on the view model's
 * coroutine scope. requestCode builds a SetStateEventBanksTask from the Period, token and optional
 * number and id, hands it the view model itself, and runs it with the launched coroutine's scope.
 * updateProfile forwards its Order and profile fields to setStateEventUserCoroutine, which gets no
 * view model reference from this call. The eight LiveData holders carry AuthModel or BankModel
 * results, and neither method here sets them.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.model.AuthModel
import app.bank.model.BankModel
import app.common.result.Result
import app.business.repository.AuthRepository
import app.business.repository.BankRepository
import app.ui.common2.ProgressRequestBody
import app.state.variants.Order
import app.state.variants.Period
import app.address.state.SetStateEventBanksTask
import app.address.state.setStateEventUserCoroutine
import kotlinx.coroutines.launch
import java.io.File

class AuthViewModel(val authRepository: AuthRepository,val bankRepository: BankRepository) : ViewModel() {
    val authResult = MutableLiveData<Result<AuthModel>>()
    val sendCodeResult = MutableLiveData<Result<AuthModel>>()
    val loginResult = MutableLiveData<Result<BankModel>>()
    val registerResult = MutableLiveData<Result<BankModel>>()
    val passwordResult = MutableLiveData<Result<BankModel>>()
    val profileResult = MutableLiveData<Result<BankModel>>()
    val bankResult = MutableLiveData<Result<BankModel>>()
    val bankAccountResult = MutableLiveData<Result<BankModel>>()
    /**
     * number and id default to empty strings when the Period does not need them.
     */
    fun requestCode(
        stateEvent: Period,
        token: String,
        number: String = "",
        id: String = "",
    ) {
        viewModelScope.launch {
            // Inside launch, this is the coroutine's CoroutineScope, not the view model; the view
            // model goes in as the first constructor argument instead.
            SetStateEventBanksTask(
                this@AuthViewModel,
                stateEvent = stateEvent,
                token = token,
                number = number,
                id = id,
                )(this)
        }
    }

    fun updateProfile(
        authStateEvent: Order,
        token: String,
        code: String = "",
        mobile:String = "",
        firstName:String = "",
        lastName: String = "",
        gender: String = "",
        nationalId: String = "",
        birthday: String = "",
        file: File? = null,
        listener: ProgressRequestBody.ProgressListener? = null,
        oldPassword: String = "",
        newPassword:String = ""
    ) {
        viewModelScope.launch {
            // Arguments are positional and mostly Strings, so their order must match the callee's
            // parameters. Here token comes before authStateEvent, the reverse of this method's own
            // signature. Swapping two String arguments would still compile but send values to the
            // wrong fields.
            setStateEventUserCoroutine(
                token,
                authStateEvent,
                code,
                mobile,
                firstName,
                lastName,
                gender,
                nationalId,
                birthday,
                file,
                listener,
                oldPassword,
                newPassword)
        }
    }
}
