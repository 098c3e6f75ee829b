/*
 * Refreshes a crypto deposit wallet for one symbol and network and writes each emitted result into
 * the view model's statusResult. Every invoke launches a separate collection that lasts until
 * viewModelScope is cancelled.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.CryptoDepositRefreshCoroutine
import app.business.repository.CryptoDepositRefreshErrorHandler
import app.common.result.Result
import app.wallet.network.deposit.RefreshDepositWalletResponse
import com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CryptoDepositRefreshJob(
    private val viewModel: CryptoDepositViewModel,
    private val symbol: String,
    private val network: String
) {
    operator fun invoke() {
        val repository = viewModel.cryptoDepositRepository
        // Exceptions from the coroutine go to the error handler, which also receives the
        // collector, so any value it emits still reaches onEach.
        flow<Result<Any?>> { CryptoDepositRefreshCoroutine(repository, symbol, network)(this) }
            .catch { CryptoDepositRefreshErrorHandler()(this, it) }
            .onEach { result ->
                viewModel.statusResult.value = result as Result<RefreshDepositWalletResponse>
            }
            .launchIn(viewModel.viewModelScope)
    }
}
