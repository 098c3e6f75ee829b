package app.business.repository

import com.telnoto.app.business.domain.models.wallet.WalletData
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

class SaveUserWalletsCoroutine(
    private val repository: WalletRepository,
    private val entities: List<WalletData>
) {

    suspend operator fun invoke() {
        // Only the currency's id, name, icon path and tag flag are kept; an empty list still
        // reaches saveUserWallets.
        val walletEntities = entities.map {
            UserWalletEntity(
                id = it.currency.id,
                currencyName = it.currency.name,
                icon = it.currency.iconPath,
                hasTag = it.currency.hasTag
            )
        }
        repository.userWalletLocalDataSource.saveUserWallets(walletEntities)
    }
}
