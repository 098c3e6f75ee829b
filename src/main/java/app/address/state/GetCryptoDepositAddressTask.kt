/*
 * Fetches a deposit address for one coin and network and publishes it to the view model. Invoking
 * the task wraps the repository action in a flow, routes its failures to an error handler that can
 * still emit, and writes each emitted value into depositResult.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.CryptoDepositAddressBlock
import app.business.repository.CryptoDepositAddressErrorHandler
import com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GetCryptoDepositAddressTask(
    private val viewModel: CryptoDepositViewModel,
    private val coin: String,
    private val network: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val action = CryptoDepositAddressBlock(viewModel.cryptoDepositRepository, coin, network)

        // Launched in viewModelScope rather than the scope passed in, so invoke returns at once
        // and collection lasts as long as the view model.
        flow { action(this) }
            .catch { CryptoDepositAddressErrorHandler().invoke(this, it) }
            .onEach { viewModel.depositResult.value = it }
            .launchIn(viewModel.viewModelScope)
    }
}
