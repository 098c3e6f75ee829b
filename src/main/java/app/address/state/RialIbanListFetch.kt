/*
 * Fetches the IBAN list for one account and writes each emitted Result into bankState. The
 * instance is itself a suspend function taking a CoroutineScope, but collection is launched in
 * viewModelScope, so it lasts as long as the view model and not the scope passed in.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.common.result.Result
import app.network.bank.BankNetworkEntity
import kotlinx.coroutines.CoroutineScope
import app.business.repository.GetIbanListErrorHandler
import app.business.repository.GetIbanListLambda
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RialIbanListFetch(
    private val viewModel: RialWithdrawViewModel,
    private val accountId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val repo = viewModel.rialWithdrawRepository
        // The error handler receives the flow collector, so it can emit a value that still reaches
        // onEach.
        flow<Result<*>> { GetIbanListLambda(repo, accountId)(this) }
            .catch { GetIbanListErrorHandler()(this, it) }
            .onEach { viewModel.bankState.value = it as Result<BankNetworkEntity> }
            .launchIn(viewModel.viewModelScope)
    }
}
