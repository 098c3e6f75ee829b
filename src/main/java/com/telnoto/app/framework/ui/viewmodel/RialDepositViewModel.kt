/*
 * Drives rial deposits: card list and history loads go to job objects that receive this ViewModel,
 * while payment verification runs here as a flow. Four LiveData fields carry results;
 * verifyPayment writes verifyState, and the other fields are left to code holding this instance.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.state.RialCreditCardListJob
import app.address.state.RialDepositHistoryJob
import app.business.repository.RialDepositRepository
import app.common.result.Result
import app.ui.common2.FormHelper
import app.network.bank.BankNetworkEntity
import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import app.business.repository.RialDepositVerifyCoroutine
import app.business.repository.VerifyPaymentErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RialDepositViewModel(val rialDepositRepository: RialDepositRepository) : ViewModel() {

    val depositInfoState: MutableLiveData<Result<BankNetworkEntity>> = MutableLiveData()
    val ratesState: MutableLiveData<Result<PrepareRialDepositResponse>> = MutableLiveData()
    val verifyState: MutableLiveData<Result<VerifyRialDepositResponse>> = MutableLiveData()
    val depositState: MutableLiveData<Result<DepositHistoryResponse>> = MutableLiveData()

    /**
     * Builds a job for the card list and invokes it at once; this function returns whatever that
     * call returns.
     */
    fun rialDepositInfo(token: String) = RialCreditCardListJob(this, token)()

    fun rialDepositHistory(token: String) = RialDepositHistoryJob(this, token)()

    // Verify Payment
    fun verifyPayment(token: String, pay_token: String) {
        viewModelScope.launch {
            // The form has a single field, pay_token, which FormHelper turns into a multipart body
            // before the request.
            val list = HashMap<String, String>()
            list["pay_token"] = pay_token
            val multi = FormHelper.instance.buildMultipart(list)
            // Errors thrown while verifying go to VerifyPaymentErrorHandler, whose emissions, like
            // the verifier's, are cast and stored in verifyState.
            flow<Result<Any?>> {
                RialDepositVerifyCoroutine(rialDepositRepository, token, multi).invoke(this)
            }.catch { e ->
                VerifyPaymentErrorHandler().invoke(this,e)
            }.onEach {
                verifyState.value = it as Result<VerifyRialDepositResponse>
            }.launchIn(viewModelScope)
        }
    }
}
