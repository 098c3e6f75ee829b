package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.BankGetCardCoroutine
import app.business.repository.BankGetCardErrorHandler
import app.business.repository.CreateCardErrorHandler
import app.business.repository.CreateCardLambda
import app.business.repository.CreateIbanCoroutine
import app.business.repository.DeleteCardCoroutine
import app.business.repository.DeleteCardErrorHandler
import app.business.repository.DeleteIbanAction
import app.business.repository.DeleteIbanErrorHandler
import app.business.repository.IbanCreateErrorHandler
import app.business.repository.IbanErrorHandler
import app.business.repository.IbanFetchCoroutine
import app.state.variants.Period
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs one bank operation picked by state. Only the two create branches read network, and only the
 * two delete branches read address, so the other branches ignore those values.
 */
class SetStateEventBanksTask(
    private val viewModel: AuthViewModel,
    private val state: Period,
    private val currency: String,
    private val network: String,
    private val address: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each branch launches its flow in the view model's scope and returns at once, so invoke never
     * waits for the request, and the work lives as long as the view model rather than the passed
     * scope.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (state) {
            Period.Monthly -> {
                val action = BankGetCardCoroutine(viewModel.bankRepository, currency)

                // catch sits before onEach, so it handles only failures thrown by the action. The
                // handler receives the collector, so anything it emits still reaches onEach. A
                // throw inside onEach is not caught here.
                flow(action)
                    .catch { BankGetCardErrorHandler().invoke(this, it) }
                    .onEach { viewModel.passwordResult.j(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Daily -> {
                val action = IbanFetchCoroutine(viewModel.bankRepository, currency)

                flow(action)
                    .catch { IbanErrorHandler().invoke(this, it) }
                    .onEach { viewModel.loginResult.j(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Yearly -> {
                val action = CreateCardLambda(viewModel.bankRepository, currency, network)

                flow(action)
                    .catch { CreateCardErrorHandler().invoke(this, it) }
                    .onEach { viewModel.profileResult.j(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Weekly -> {
                val action = CreateIbanCoroutine(viewModel.bankRepository, currency, network)

                flow(action)
                    .catch { IbanCreateErrorHandler().invoke(this, it) }
                    .onEach { viewModel.registerResult.j(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Quarterly -> {
                val action = DeleteCardCoroutine(viewModel.bankRepository, currency, address)

                flow(action)
                    .catch { DeleteCardErrorHandler().invoke(this, it) }
                    .onEach { viewModel.bankResult.j(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Hourly -> {
                val action = DeleteIbanAction(viewModel.bankRepository, currency, address)

                flow(action)
                    .catch { DeleteIbanErrorHandler().invoke(this, it) }
                    .onEach { viewModel.bankAccountResult.j(it) }
                    .launchIn(viewModel.viewModelScope)
            }
        }
        return Unit
    }
}
