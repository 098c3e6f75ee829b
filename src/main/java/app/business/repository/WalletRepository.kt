/*
 * Groups the wallet network source, the local wallet store and a WalletUtils mapper;
 * SaveUserWalletsCoroutine reads only its local store.
 */
package app.business.repository

import app.wallet.data.WalletDataSource
import app.wallet.datasource.network.WalletNetworkDataSource
import app.wallet.util.WalletUtils

class WalletRepository(
    val walletNetworkDataSource: WalletNetworkDataSource,
    val userWalletLocalDataSource: WalletDataSource,
    val userWalletEntityMapper: WalletUtils
)
