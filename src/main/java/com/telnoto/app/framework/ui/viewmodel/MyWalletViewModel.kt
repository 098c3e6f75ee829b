/*
 * Fetches the wallet for a token and publishes each emitted result through walletState. A request
 * runs as a flow started in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.business.repository.GetWalletErrorHandler
import app.business.repository.GetWalletLambda
import app.business.repository.WalletRepository
import app.common.result.Result
import app.state.variants.Level
import app.wallet.model.WalletModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MyWalletViewModel(private val walletRepository : WalletRepository) : ViewModel(){

    val walletState : MutableLiveData<Result<WalletModel>> = MutableLiveData()

    fun setStateEvent(walletStateEvent : Level , token: String) {
        viewModelScope.launch {
            // Only Level.Debug starts a fetch; every other Level is ignored and leaves walletState
            // as it was.
            when(walletStateEvent){
                is Level.Debug -> {
                    // GetWalletLambda emits into this flow collector; anything it throws goes to
                    // GetWalletErrorHandler, whose emissions also reach walletState.
                    flow {
                        GetWalletLambda(walletRepository , token).invoke(this)
                    }.catch { e ->
                        GetWalletErrorHandler().invoke(this,e)
                    }.onEach { response ->
                        walletState.value =  response as Result<WalletModel>
                    }.launchIn(viewModelScope)
                }
                else -> {}
            }
        }
    }
}
