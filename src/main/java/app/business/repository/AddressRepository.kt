package app.business.repository

import app.address.network.AddressNetworkDataSource

/**
 * Holds only the address network source, exposed publicly for callers.
 */
class AddressRepository(
    val addressNetworkDataSource: AddressNetworkDataSource,
    ) {

}
