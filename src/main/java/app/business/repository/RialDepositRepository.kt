/*
 * Exposes the rial deposit network data source as a public property.
 */
package app.business.repository

import app.network.deposit.RialDepositNetworkDataSource

class RialDepositRepository(
    val rialDepositNetworkDataSource: RialDepositNetworkDataSource,
)
