/*
 * Exposes the network data source that TradeOpenOrderCoroutine calls directly.
 */
package app.business.repository

import app.data.network.trade.TradeNetworkDataSource

class TradeRepository(val networkDataSource: TradeNetworkDataSource)
