/*
 * Exposes the wallet data source as a public property for callers.
 */
package app.business.repository

import app.wallet.data.WalletDataSource

class UserWalletRepository(
    val userWalletLocalDataSource: WalletDataSource,
)
