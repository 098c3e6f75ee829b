/*
 * Holds an account repository and a LiveData slot for an account Result; no method here reads the
 * repository or sets the slot.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.model.Account
import app.common.result.Result
import app.business.repository.AccountRepository

class AccountViewModel(val accountRepository: AccountRepository) : ViewModel() {
    val accountState = MutableLiveData<Result<Account>>()

}
