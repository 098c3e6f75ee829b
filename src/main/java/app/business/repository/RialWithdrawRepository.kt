/*
 * Exposes the rial withdraw network source publicly and defines no methods.
 */
package app.business.repository

import app.withdraw.datasource.network.RialWithdrawDataSource

class RialWithdrawRepository(
    val rialWithdrawNetworkDataSource: RialWithdrawDataSource,
    ) {

}
