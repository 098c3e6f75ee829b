/*
 * Loads wallet info for one currency and publishes each result to addressListResult, launching a
 * collection in viewModelScope on every invoke.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.WalletInfoCoroutine
import app.business.repository.WalletInfoErrorHandler
import app.common.result.Result
import app.wallet.entity.WalletNetwork
import com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CryptoWalletInfoJob(
    private val viewModel: CryptoWithdrawViewModel,
    private val currency: String
) {
    operator fun invoke() {
        val repository = viewModel.cryptoWithdrawRepository
        // Here the collector is passed directly as the first argument, and the error handler takes
        // it before the exception, so whatever either emits goes through onEach and its cast.
        flow<Result<Any?>> { WalletInfoCoroutine(this, repository, currency) }
            .catch { WalletInfoErrorHandler(this, it) }
            .onEach { result ->
                viewModel.addressListResult.value = result as Result<WalletNetwork>
            }
            .launchIn(viewModel.viewModelScope)
    }
}
