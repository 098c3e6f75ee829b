package app.client.core.business.data.remote.response

import app.market.model.MarketModel

// The market list response (v1/market) the observers read; it is MarketModel.
typealias MarketResponseList = MarketModel
