package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.trade.model.TradeModel
import app.wallet.model.WalletModel
import app.common.result.Result
import com.telnoto.app.business.repository.TradeRepository
import app.business.repository.WalletRepository
import app.state.variants.Tab
import kotlinx.coroutines.launch

/**
 * Order and wallet requests; each LiveData holds results for one kind of request.
 */
class TradeViewModel(
    private val tradeRepository: TradeRepository,
    private val walletRepository: WalletRepository
) : ViewModel() {
    val openOrdersState = MutableLiveData<Result<TradeModel>>()
    val orderHistoryState = MutableLiveData<Result<TradeModel>>()
    val buyOrderState = MutableLiveData<Result<TradeModel>>()
    val sellOrderState = MutableLiveData<Result<TradeModel>>()
    val cancelOrderState = MutableLiveData<Result<TradeModel>>()
    /**
     * Unlike the fields above, this one carries a wallet result.
     */
    val tradeState = MutableLiveData<Result<WalletModel>>()

    /**
     * Only tradeStateEvent and token are required. Other fields default to empty strings, so
     * callers pass just what the chosen Tab needs.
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
                tradeStateEvent,
                token,
                id,
                amount,
                price,
                type,
                execution,
                status
            )
        }
    }
}
