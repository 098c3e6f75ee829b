/*
 * Maps each fetched WalletData to a UserWalletEntity built from its currency's id, name, icon path
 * and tag flag, then passes the whole list to the local wallet data source in a single save call;
 * the top-level saveUserWallets builds this coroutine and runs it once.
 */
package app.business.repository

import com.telnoto.app.business.domain.models.wallet.WalletData
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

class SaveUserWalletsCoroutine(
    private val repository: WalletRepository,
    private val entities: List<WalletData>
) {

    suspend operator fun invoke() {
        val walletEntities = entities.map {
            UserWalletEntity(
                walletID = it.currency.id,
                walletName = it.currency.name,
                walletImage = it.currency.icon_path,
                hasMemoTag = it.currency.has_tag
            )
        }
        repository.userWalletLocalDataSource.saveUserWallets(walletEntities)
    }
}

/**
 * Stores the currencies of the fetched wallets for the currency picker.
 */
suspend fun saveUserWallets(repository: WalletRepository, wallets: List<WalletData>) {
    SaveUserWalletsCoroutine(repository, wallets)()
}
