/*
 * Exposes the network data source that CryptoDepositRefreshCoroutine calls directly.
 */
package app.business.repository

import app.network.deposit.CryptoDepositNetworkDataSource

class CryptoDepositRepository(val networkDataSource: CryptoDepositNetworkDataSource)
