/*
 * Declares a suspending read and a batch save of UserWalletEntity records.
 */
package app.wallet.data

import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

interface WalletDataSource {       
    suspend fun getUserWallets(): List<UserWalletEntity>
    
    suspend fun saveUserWallets(wallets: List<UserWalletEntity>): List<Long>
}
