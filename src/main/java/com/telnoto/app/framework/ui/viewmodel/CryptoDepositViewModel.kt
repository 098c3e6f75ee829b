package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.business.repository.CryptoDepositRepository
import app.common.result.Result
import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse

/**
 * Results are held as LiveData so they outlive configuration changes while observers detach and
 * reattach.
 */
class CryptoDepositViewModel(private val cryptoDepositRepository: CryptoDepositRepository): ViewModel() {

    val depositResult = MutableLiveData<Result<DepositWalletResponse>>()
    val statusResult = MutableLiveData<Result<RefreshDepositWalletResponse>>()
}
