/*
 * Loads market prices and sets favorites through MarketRepository. The Scope variant picks the
 * repository call, and the isDetail flag picks which LiveData receives each emitted Result. The
 * mutable streams stay private, and the module reads them through read-only LiveData getters.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.market.model.MarketModel
import app.common.result.Result
import app.business.repository.MarketRepository
import app.state.variants.Scope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MarketPriceListViewModel constructor(
    private val marketRepository: MarketRepository,
) : ViewModel() {

    private val _marketPriceLiveData = MutableLiveData<Result<MarketModel>>()
    internal val marketPriceLiveData: LiveData<Result<MarketModel>>
        get() = _marketPriceLiveData

    private val _marketErrorLiveData = MutableLiveData<Result<MarketModel>>()
    internal val marketErrorLiveData: LiveData<Result<MarketModel>>
        get() = _marketErrorLiveData

    private val _marketDetailLiveData = MutableLiveData<Result<MarketModel>>()
    internal val marketDetailLiveData: LiveData<Result<MarketModel>>
        get() = _marketDetailLiveData

    /**
     * token defaults to "" and itemPosition to -1 when omitted. isDetail has no default, so it
     * must always be passed, although only the Primary branch reads it.
     */
    fun setStateEvent(marketStateEvent: Scope, token: String = "", itemPosition: Int = -1, isDetail: Boolean) {
        viewModelScope.launch {

            when (marketStateEvent) {
                is Scope.Primary -> {
                    marketRepository.getMarket(token)
                        .onEach {
                            // For example, with isDetail = true every market Result goes only to
                            // the detail stream, and the price list stream keeps its previous
                            // value.
                            if (isDetail) _marketDetailLiveData.value = it
                            else _marketPriceLiveData.value = it
                        }
                        .launchIn(viewModelScope)
                }
                is Scope.Secondary -> {
                    marketRepository.setFavorite(token, itemPosition)
                        .onEach {
                            // Every Result from setFavorite is written here, successes included,
                            // so observers must check the Result type themselves.
                            _marketErrorLiveData.value = it
                        }
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
