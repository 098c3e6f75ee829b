package app.business.repository

import app.network.market2.MarketNetworkDataSource

/**
 * Only holds the market network data source; it adds no logic.
 */
class MarketRepository(
    val marketNetworkDataSource: MarketNetworkDataSource
)
