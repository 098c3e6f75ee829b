package app.address.state

import androidx.lifecycle.viewModelScope
import app.state.variants.Outcome
import com.telnoto.app.framework.ui.viewmodel.AccountViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun setStateEventCoroutine(viewModel : AccountViewModel, event : Outcome, userId : String){
    // Only an Empty outcome starts a logout. Every other outcome is ignored.
    when(event){
        is Outcome.Empty -> {
            val repository = viewModel.accountRepository
            // Runs in viewModelScope, so it is cancelled with the ViewModel. Errors go to the
            // logout error handler.
            flow { accountLogoutCoroutine(repository = repository,userId = userId) }
                .catch { accountLogoutErrorHandler() }
                .onEach { result ->  viewModel.accountState.value = result }
                .launchIn(viewModel.viewModelScope)

        }
        else ->{}
    }
}
