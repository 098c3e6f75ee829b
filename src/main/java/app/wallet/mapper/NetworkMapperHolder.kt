/*
 * Wraps one injected DataNetworkMapper so it can be requested through a single injectable holder.
 */
package app.wallet.mapper

import javax.inject.Inject

class NetworkMapperHolder @Inject constructor (val dataNetworkMapper: DataNetworkMapper)
