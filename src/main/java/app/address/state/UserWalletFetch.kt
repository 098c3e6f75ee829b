/*
 * Loads the user's wallets into userWalletsState: the flow runs the function built by
 * UserWalletFetchCoroutine from the repository, upstream exceptions go to the handler from
 * GetUserWalletsErrorHandler, and collection lives in viewModelScope.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.GetUserWalletsErrorHandler
import app.business.repository.UserWalletFetchCoroutine
import app.common.result.Result
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity
import com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each call starts another collection. A failure reaches userWalletsState as Result.Error.
 */
internal fun UserWalletFetch(viewModel: UserWalletViewModel) {
    // UserWalletFetchCoroutine returns a function that is then called with the collector. The cast
    // in onEach is unchecked because generic arguments are erased, so the list type is never
    // verified.
    flow<Result<Any?>> { UserWalletFetchCoroutine(viewModel.userWalletRepository)(this) }
        .catch { error -> GetUserWalletsErrorHandler()(this, error) }
        .onEach { viewModel.userWalletsState.value = it as Result<List<UserWalletEntity>> }
        .launchIn(viewModel.viewModelScope)
}
