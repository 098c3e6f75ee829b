/*
 * Holds one LiveData per trade operation plus one for wallets, and hands the ViewModel itself to
 * state-event objects that do the work. submitTrade builds a TradeStateEventCoroutine from the Tab
 * and the order fields, then invokes it inside viewModelScope. walletStateEvent invokes a
 * WalletStateEventCoroutine directly.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.trade.model.TradeModel
import app.common.result.Result
import app.business.repository.TradeRepository
import app.business.repository.WalletRepository
import app.address.state.TradeStateEventCoroutine
import app.address.state.WalletStateEventCoroutine
import app.state.variants.Level
import app.state.variants.Tab
import kotlinx.coroutines.launch

class TradeViewModel(
    val tradeRepository: TradeRepository,
    val walletRepository: WalletRepository
) : ViewModel() {
    /**
     * Only this trade result is typed to a model, while the other four carry Any?.
     */
    val openOrdersState = MutableLiveData<Result<TradeModel>>()
    val orderHistoryState = MutableLiveData<Result<Any?>>()
    val buyOrderState = MutableLiveData<Result<Any?>>()
    val sellOrderState = MutableLiveData<Result<Any?>>()
    val cancelOrderState = MutableLiveData<Result<Any?>>()
    /**
     * Unlike the fields above, this one carries a wallet result (WalletModel).
     */
    val tradeState = MutableLiveData<Result<*>>()

    /**
     * The fields default to empty strings, so a caller passes only the ones its Tab needs.
     */
    fun submitTrade(
        tradeStateEvent: Tab,
        token: String,
        id: String = "",
        amount: String = "",
        price: String = "",
        type: String = "",
        execution: String = "",
        status: String = ""
    ) {
        viewModelScope.launch {
            TradeStateEventCoroutine(
                this@TradeViewModel,
                tradeStateEvent,
                token,
                id,
                amount,
                price,
                type,
                execution,
                status
            )()
        }
    }

    /**
     * Level.Debug fetches the user's wallets into tradeState.
     */
    fun walletStateEvent(walletStateEvent: Level, token: String) {
        // Invoked on the caller's thread, not inside viewModelScope.launch as submitTrade does.
        WalletStateEventCoroutine(this, walletStateEvent, token)()
    }
}
