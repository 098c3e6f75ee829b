package app.business.repository

import app.withdraw.datasource.network.CryptoWithdrawDataSource

/**
 * Only holds the data source; VerifyWithdrawFlow calls it through this property.
 */
class CryptoWithdrawRepository(
    val cryptoWithdrawNetworkDataSource: CryptoWithdrawDataSource
)
