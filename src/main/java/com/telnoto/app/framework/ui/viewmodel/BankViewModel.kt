/*
 * Turns a Period value into one bank repository call and writes each value the returned flow emits
 * into one of four LiveData fields for observers to read. Collection runs in viewModelScope and
 * stops when the ViewModel is cleared.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bank.model.BankModel
import app.business.repository.BankRepository
import app.common.result.Result
import app.state.variants.Period
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BankViewModel(private val bankRepository: BankRepository): ViewModel() {

    val createResult = MutableLiveData<Result<BankModel>>()
    val deleteResult = MutableLiveData<Result<BankModel>>()
    val fetchResult  = MutableLiveData<Result<BankModel>>()
    val updateResult = MutableLiveData<Result<BankModel>>()

    /**
     * Period picks both the call and the target field: Monthly gets the card into fetchResult,
     * Daily fetches the IBAN into createResult, Yearly creates a card into updateResult and Weekly
     * creates an IBAN into deleteResult. Any other Period does nothing, and number reaches only
     * the two create calls.
     */
    fun setStateEvent(stateEvent: Period, token: String, number: String="") {
        viewModelScope.launch {
            when (stateEvent) {
                Period.Monthly -> {
                    // launchIn starts a new collector on every call without cancelling earlier
                    // ones, so repeated calls can leave several flows writing the same field.
                    bankRepository.getCard(token)
                        .onEach { fetchResult.value = it }
                        .launchIn(viewModelScope)
                }
                Period.Daily -> {
                    bankRepository.fetchIban(token)
                        .onEach { createResult.value = it }
                        .launchIn(viewModelScope)
                }
                Period.Yearly -> {
                    bankRepository.createCard(token, number)
                        .onEach { updateResult.value = it }
                        .launchIn(viewModelScope)
                }
                Period.Weekly -> {
                    bankRepository.createIban(token, number)
                        .onEach { deleteResult.value = it }
                        .launchIn(viewModelScope)
                }
                else -> {

                }
            }
        }
    }
}
