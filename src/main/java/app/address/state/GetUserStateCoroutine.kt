/*
 * Loads a user's address state: the flow from userFetchCoroutine for the given id is collected in
 * the view model's scope, each emission is written into addressResult, and upstream errors go to
 * userErrorHandler.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.userErrorHandler
import app.business.repository.userFetchCoroutine
import com.telnoto.app.framework.ui.viewmodel.AddressViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun getUserStateCoroutine(viewModel : AddressViewModel, userId: String){
    val repository = viewModel.authRepository
    userFetchCoroutine(repository, userId)
        .catch { userErrorHandler(it) }
        .onEach { result ->  viewModel.addressResult.value = result }
        .launchIn(viewModel.viewModelScope)
}
