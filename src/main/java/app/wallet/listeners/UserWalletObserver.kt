/*
 * Feeds wallet results from a LiveData into the currency selection list: a success hands the list
 * to the adapter's differ, while loading and idle states change nothing on screen.
 */
package app.wallet.listeners

import androidx.lifecycle.Observer
import app.common.result.Result
import app.ui.common2.AppLogger
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity
import com.telnoto.app.framework.ui.fragments.wallet.UserWalletSelectionFragment

internal class UserWalletObserver(private val fragment: UserWalletSelectionFragment) : Observer<Result<List<UserWalletEntity>>> {
    override fun onChanged(result: Result<List<UserWalletEntity>>) {
        when (result) {
            is Result.Success -> {
                val adapter = fragment.currencySelectionAdapter
                adapter.differ.submitList(result.data as List<UserWalletEntity>)
            }
            is Result.Error -> {
                // An error only logs its message, and the list already shown stays as it was.
                AppLogger.log("getUserWallet: ${result.exception.message}")
            }
            is Result.Loading -> {

            }
            is Result.Idle -> {
            }
        }
    }

}
