/*
 * Lets the UI load crypto wallet info and run the prepare and verify steps of a crypto withdrawal.
 * Prepare and verify each pack their string arguments into a multipart form body and pass it to
 * CryptoWithdrawRepository. Every Result emitted by the returned flow is written to that step's
 * public LiveData for observers.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.state.CryptoWalletInfoJob
import app.common.result.Result
import app.business.repository.CryptoWithdrawRepository
import app.wallet.entity.WalletNetwork
import app.transaction.model.PrepareCryptoWithdrawResponse
import app.transaction.model.VerifyCryptoWithdrawResponse
import app.ui.common2.FormHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CryptoWithdrawViewModel constructor(
    val cryptoWithdrawRepository: CryptoWithdrawRepository
) : ViewModel() {

    val addressListResult = MutableLiveData<Result<WalletNetwork>>()
    val prepareResult = MutableLiveData<Result<PrepareCryptoWithdrawResponse>>()
    val verifyResult = MutableLiveData<Result<VerifyCryptoWithdrawResponse>>()

    /**
     * Builds a CryptoWalletInfoJob with this view model and the token, invokes it at once, and
     * returns whatever the invocation yields.
     */
    fun loadWalletInfo(token: String) = CryptoWalletInfoJob(this, token)()

    fun prepareWithdraw(coin: String, token: String, walletAddress: String, memoTag: String, amount: String) {
        viewModelScope.launch {
            // The map keys become the form field names. An empty memoTag is still sent, as an
            // empty field.
            val request = HashMap<String, String>()
            request["wallet"] = walletAddress
            request["tag"] = memoTag
            request["amount"] = amount
            val body = FormHelper.instance.buildMultipart(request)
            // The flow is collected in viewModelScope, so collection stops when the view model is
            // cleared. Every call starts another collector, so overlapping calls can both write
            // prepareResult, and the last emission wins.
            cryptoWithdrawRepository.prepareWithdraw(coin, token, body)
                .onEach { result -> prepareResult.value = result }
                .launchIn(viewModelScope)
        }
    }

    fun verifyWithdraw(coin: String, token: String, id: String, code: String, googleAuthCode: String) {
        viewModelScope.launch {
            val request = HashMap<String, String>()
            request["id"] = id
            request["code"] = code
            request["google_auth_code"] = googleAuthCode
            val body = FormHelper.instance.buildMultipart(request)
            // Uses the same collection pattern as prepareWithdraw, writing each emitted Result
            // into verifyResult.
            cryptoWithdrawRepository.verifyWithdraw(coin, token, body)
                .onEach { result -> verifyResult.value = result }
                .launchIn(viewModelScope)
        }
    }
}
