package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.GetUserWalletsErrorHandler
import app.business.repository.UserWalletFetchCoroutine
import com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each call starts another collection. A failure emits nothing, so userWalletsState keeps its old
 * value until a later call.
 */
internal fun UserWalletFetch(viewModel: UserWalletViewModel) {
    flow { emit(UserWalletFetchCoroutine(viewModel.userWalletRepository)) }
        .catch { error -> GetUserWalletsErrorHandler(error) }
        .onEach { viewModel.userWalletsState.value = it }
        .launchIn(viewModel.viewModelScope)
}
