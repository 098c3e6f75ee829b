/*
 * Local wallet store contract to read the stored UserWalletEntity list or insert a list, getting
 * Longs back.
 */
package app.wallet.datasource

import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

interface WalletLocalSource {
    suspend fun getAllWallets(): List<UserWalletEntity>
    suspend fun insertWallets(wallets: List<UserWalletEntity>): List<Long>
}
