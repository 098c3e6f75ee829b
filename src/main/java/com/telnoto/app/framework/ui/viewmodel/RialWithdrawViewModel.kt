/*
 * Declares five LiveData holders for rial withdrawal results, each typed with its own response
 * model. The class has no methods, so the holders are written only by code that holds this
 * ViewModel, and the repository is exposed as a public field for that code.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.business.repository.RialWithdrawRepository
import app.common.result.Result
import app.network.bank.BankNetworkEntity
import app.transaction.model.PrepareRialWithdrawResponse
import app.transaction.model.VerifyRialWithdrawResponse
import app.transaction.model.WithdrawHistoryResponse
import app.wallet.entity.WalletNetwork

class RialWithdrawViewModel(val rialWithdrawRepository: RialWithdrawRepository) : ViewModel() {

    val withdrawState = MutableLiveData<Result<WalletNetwork>>()
    val bankState = MutableLiveData<Result<BankNetworkEntity>>()
    val limitState = MutableLiveData<Result<PrepareRialWithdrawResponse>>()
    val feeState = MutableLiveData<Result<VerifyRialWithdrawResponse>>()
    val confirmState = MutableLiveData<Result<WithdrawHistoryResponse>>()
}
