/*
 * Suspend contract to store a list of UserWalletEntity rows and read them all back.
 */
package app.wallet.dao

import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

interface WalletDao {
    suspend fun insertAll(wallets: List<UserWalletEntity>): List<Long>

    suspend fun getAll(): List<UserWalletEntity>
}
