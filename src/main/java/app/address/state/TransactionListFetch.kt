/*
 * Loads a user's transactions into the view model's transactionsState: TransactionCoroutine drives
 * the flow's collector, upstream exceptions go with that collector to TransactionErrorHandler, and
 * collection runs in viewModelScope.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.TransactionCoroutine
import app.business.repository.TransactionErrorHandler
import com.telnoto.app.framework.ui.viewmodel.TransactionViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Job from launchIn is dropped, so each call starts another collection and no earlier one is
 * cancelled here.
 */
internal fun TransactionListFetch(viewModel: TransactionViewModel, userId: String) {
    flow { TransactionCoroutine(this, viewModel.transactionRepository, userId) }
        .catch { error -> TransactionErrorHandler(this, error) }
        .onEach { viewModel.transactionsState.value = it }
        .launchIn(viewModel.viewModelScope)
}
