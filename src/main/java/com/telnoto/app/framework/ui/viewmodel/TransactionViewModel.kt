/*
 * Exposes a transaction repository and one LiveData for transaction results.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.transaction.model2.TransactionModel
import app.common.result.Result
import app.business.repository.TransactionRepository

class TransactionViewModel(val transactionRepository: TransactionRepository) : ViewModel() {
    /**
     * Nothing in this class writes it, so values must come from code that reaches it through the
     * public fields.
     */
    val transactionsState = MutableLiveData<Result<TransactionModel>>()
}
