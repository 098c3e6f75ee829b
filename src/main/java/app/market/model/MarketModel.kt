/*
 * Market response: a status and a nullable list of market Data entries.
 */
package app.market.model

import com.telnoto.app.business.domain.models.market.Data

data class MarketModel (
    val data : List<Data>?,
    val status: String,
)
