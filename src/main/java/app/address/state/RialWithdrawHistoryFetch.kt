/*
 * Fetches withdraw history for an account and writes each emitted Result into confirmState. The
 * collector runs inside a flow builder, and the error handler may emit a replacement value through
 * the collector it receives. Collection is launched in viewModelScope, so invoke returns without
 * waiting.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.WithdrawHistoryCollector
import app.business.repository.WithdrawHistoryErrorHandler
import app.common.result.Result
import app.transaction.model.WithdrawHistoryResponse
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RialWithdrawHistoryFetch(
    private val viewModel: RialWithdrawViewModel,
    private val accountId: String
) {

    suspend operator fun invoke() {
        val repo = viewModel.rialWithdrawRepository
        flow<Result<Any?>> { WithdrawHistoryCollector(repo, accountId)(this) }
            .catch { WithdrawHistoryErrorHandler()(this, it) }
            .onEach { viewModel.confirmState.value = it as Result<WithdrawHistoryResponse> }
            .launchIn(viewModel.viewModelScope)
    }
}
