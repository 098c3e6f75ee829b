/*
 * Loads wallet info for a withdrawal by id and stores each result in withdrawState. Here the
 * repository step hands back a ready-made flow, and catch is typed to Result<Any?> to match its
 * elements.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.RialWithdrawWalletInfoCoroutine
import app.business.repository.RialWithdrawWalletInfoErrorHandler
import app.common.result.Result
import app.wallet.entity.WalletNetwork
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RialWalletInfoFetch(
    private val viewModel: RialWithdrawViewModel,
    private val id: String
) {

    suspend operator fun invoke() {
        val repo = viewModel.rialWithdrawRepository
        // The cast in onEach checks only that the value is a Result, because its type argument is
        // erased at runtime.
        RialWithdrawWalletInfoCoroutine(repo, id)()
            .catch<Result<Any?>> { RialWithdrawWalletInfoErrorHandler()(this, it) }
            .onEach { viewModel.withdrawState.value = it as Result<WalletNetwork> }
            .launchIn(viewModel.viewModelScope)
    }
}
