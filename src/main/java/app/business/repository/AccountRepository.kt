/*
 * Exposes the account network data source as a public property for callers.
 */
package app.business.repository

import app.account.network.AccountNetworkDataSource

class AccountRepository(
    val accountNetworkDataSource: AccountNetworkDataSource,
)
