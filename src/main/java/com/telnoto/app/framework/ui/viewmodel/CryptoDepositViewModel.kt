/*
 * Holds LiveData fields for a crypto deposit address and its refresh status, and hands the work to
 * GetCryptoDepositAddressTask and CryptoDepositRefreshJob, which each receive this ViewModel, the
 * token and the wallet ID.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.state.CryptoDepositRefreshJob
import app.address.state.GetCryptoDepositAddressTask
import app.business.repository.CryptoDepositRepository
import app.common.result.Result
import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse
import kotlinx.coroutines.launch

class CryptoDepositViewModel(val cryptoDepositRepository: CryptoDepositRepository): ViewModel() {

    val depositResult = MutableLiveData<Result<DepositWalletResponse>>()
    val statusResult = MutableLiveData<Result<RefreshDepositWalletResponse>>()

    fun getDepositAddress(token: String, walletID: String) {
        // The task object is the coroutine block, so it runs in viewModelScope and is cancelled
        // with the ViewModel.
        viewModelScope.launch(block = GetCryptoDepositAddressTask(this, token, walletID))
    }

    /**
     * Builds the job and invokes it at once, returning whatever that invocation returns.
     */
    fun refreshDepositAddress(token: String, walletID: String) = CryptoDepositRefreshJob(this, token, walletID)()
}
