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
import app.bank.model.BankModel
import app.common.result.Result
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs one bank operation picked by stateEvent. Only the two create branches read number, and only the
 * two delete branches read id, so the other branches ignore those values.
 */
class SetStateEventBanksTask(
    private val viewModel: AuthViewModel,
    private val stateEvent: Period,
    private val token: String,
    private val number: String,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each branch launches its flow in the view model's scope and returns at once, so invoke never
     * waits for the request, and the work lives as long as the view model rather than the passed
     * scope.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (stateEvent) {
            Period.Monthly -> {
                val action = BankGetCardCoroutine(viewModel.bankRepository, token)

                // catch sits before onEach, so it handles only failures thrown by the action. The
                // handler receives the collector, so anything it emits still reaches onEach. A
                // throw inside onEach is not caught here. The delete branches emit untyped results,
                // whose data is the BankModel the observers read.
                flow { action(this) }
                    .catch { BankGetCardErrorHandler().invoke(this, it) }
                    .onEach { viewModel.passwordResult.value = it }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Daily -> {
                val action = IbanFetchCoroutine(viewModel.bankRepository, token)

                flow { action(this) }
                    .catch { IbanErrorHandler().invoke(this, it) }
                    .onEach { viewModel.loginResult.value = it }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Yearly -> {
                val action = CreateCardLambda(viewModel.bankRepository, token, number)

                flow { action(this) }
                    .catch { CreateCardErrorHandler().invoke(this, it) }
                    .onEach { viewModel.profileResult.value = it }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Weekly -> {
                val action = CreateIbanCoroutine(viewModel.bankRepository, token, number)

                flow { action(this) }
                    .catch { IbanCreateErrorHandler().invoke(this, it) }
                    .onEach { viewModel.registerResult.value = it }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Quarterly -> {
                val action = DeleteCardCoroutine(viewModel.bankRepository, token, id)

                flow<Result<Any?>> { action(this) }
                    .catch { DeleteCardErrorHandler().invoke(this, it) }
                    .onEach { viewModel.bankResult.value = it as Result<BankModel> }
                    .launchIn(viewModel.viewModelScope)
            }
            Period.Hourly -> {
                val action = DeleteIbanAction(viewModel.bankRepository, token, id)

                flow<Result<Any?>> { action(this) }
                    .catch { DeleteIbanErrorHandler().invoke(this, it) }
                    .onEach { viewModel.bankAccountResult.value = it as Result<BankModel> }
                    .launchIn(viewModel.viewModelScope)
            }
        }
        return Unit
    }
}
