/*
 * Backs WalletLocalSource with AppDatabase, fetching userWalletDao() afresh on each call and
 * returning its results unchanged; insertWallets passes the list straight to insertAll.
 */
package app.wallet.datasource

import com.telnoto.app.framework.datasource.local.AppDatabase
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

class WalletLocalSourceImpl(
    private val database: AppDatabase
) : WalletLocalSource {

    override suspend fun getAllWallets(): List<UserWalletEntity> {
        return database.userWalletDao().getAll()
    }

    override suspend fun insertWallets(wallets: List<UserWalletEntity>): List<Long> {
        return database.userWalletDao().insertAll(wallets)
    }
}
