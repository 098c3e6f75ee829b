/*
 * Fetches the bank card list for a token and publishes each result to depositInfoState, including
 * any value emitted by the error handler.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.RialCreditCardListCoroutine
import app.business.repository.RialCreditCardListErrorHandler
import app.common.result.Result
import app.network.bank.BankNetworkEntity
import com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RialCreditCardListJob(
    private val viewModel: RialDepositViewModel,
    private val token: String
) {
    operator fun invoke() {
        val repository = viewModel.rialDepositRepository
        // The flow is cold, so nothing runs until launchIn starts it. The returned Job is not
        // kept, so the collection runs until viewModelScope is cancelled.
        flow<Result<Any?>> { RialCreditCardListCoroutine(repository, token)(this) }
            .catch { RialCreditCardListErrorHandler()(this, it) }
            .onEach { result ->
                viewModel.depositInfoState.value = result as Result<BankNetworkEntity>
            }
            .launchIn(viewModel.viewModelScope)
    }
}
