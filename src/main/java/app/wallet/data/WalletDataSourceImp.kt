/*
 * Forwards wallet reads and saves directly to WalletLocalSource, with no mapping or caching in
 * between.
 */
package app.wallet.data

import app.wallet.datasource.WalletLocalSource
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

class WalletDataSourceImp(private val userWalletRoomService: WalletLocalSource): WalletDataSource {


    override suspend fun getUserWallets(): List<UserWalletEntity> {
        return userWalletRoomService.getAllWallets()
    }

    override suspend fun saveUserWallets(wallets: List<UserWalletEntity>): List<Long> {
        // The returned Long list comes unchanged from insertWallets.
        return userWalletRoomService.insertWallets(wallets)
    }

}
