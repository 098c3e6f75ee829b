/*
 * Fetches rial deposit history for a token and writes each result to depositState through a flow
 * launched in viewModelScope.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.DepositHistoryErrorHandler
import app.business.repository.RialDepositHistoryCoroutine
import app.common.result.Result
import app.wallet.network.deposit.DepositHistoryResponse
import com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RialDepositHistoryJob(
    private val viewModel: RialDepositViewModel,
    private val token: String
) {
    operator fun invoke() {
        val repository = viewModel.rialDepositRepository
        // The Result<Any?> value is cast to Result<DepositHistoryResponse> in onEach. Because
        // generic arguments are erased, the cast itself does not check the payload type.
        flow<Result<Any?>> { RialDepositHistoryCoroutine(repository, token)(this) }
            .catch { DepositHistoryErrorHandler(this, it) }
            .onEach { result ->
                viewModel.depositState.value = result as Result<DepositHistoryResponse>
            }
            .launchIn(viewModel.viewModelScope)
    }
}
