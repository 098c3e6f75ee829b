package app.business.repository

import app.network.bank2.BankNetworkDataSource

/**
 * Holds the bank data source that IbanFetchCoroutine reads IBANs from.
 */
class BankRepository(
    val bankDataSource: BankNetworkDataSource
)
