/*
 * Exposes a user-wallet repository and a LiveData of stored wallet entities, and builds a
 * UserWalletFetch bound to this ViewModel.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.state.UserWalletFetch
import app.common.result.Result
import app.business.repository.UserWalletRepository
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

class UserWalletViewModel(val userWalletRepository: UserWalletRepository) : ViewModel() {
    val userWalletsState = MutableLiveData<Result<List<UserWalletEntity>>>()

    /**
     * Because this is an expression body, it returns the new UserWalletFetch instead of Unit.
     */
    fun loadUserWallets() = UserWalletFetch(this)
}
