package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.CryptoDepositRefreshCoroutine
import app.business.repository.CryptoDepositRefreshErrorHandler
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
        // Each call starts a new collection in viewModelScope that ends when the view model is
        // cleared. catch only handles failures thrown upstream, not ones thrown inside onEach.
        flow(CryptoDepositRefreshCoroutine(repository, symbol, network))
            .catch(CryptoDepositRefreshErrorHandler())
            .onEach { result ->
                viewModel.statusResult.j(result)
            }
            .launchIn(viewModel.viewModelScope)
    }
}
