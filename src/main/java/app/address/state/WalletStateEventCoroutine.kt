/*
 * Fetches one wallet through the wallet repository and writes each emitted result into
 * TradeViewModel's tradeState, with errors sent to GetWalletErrorHandler.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.GetWalletErrorHandler
import app.business.repository.GetWalletLambda
import app.state.variants.Level
import com.telnoto.app.framework.ui.viewmodel.TradeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WalletStateEventCoroutine(
    private val viewModel: TradeViewModel,
    private val walletAction: Level,
    private val wallet: String
) {
    operator fun invoke() {
        // Only Level.Debug starts a request; any other Level does nothing. Each call launches a
        // new collection in viewModelScope.
        when (walletAction) {
            is Level.Debug -> flow { GetWalletLambda(viewModel.walletRepository, wallet)(this) }
                .catch { GetWalletErrorHandler()(this, it) }
                .onEach {
                    viewModel.tradeState.value = it
                }
                .launchIn(viewModel.viewModelScope)
            else -> Unit
        }
    }
}
