package app.databinding

// The names data binding gives item_market_price and item_markets; the market adapters use them.
typealias ItemMarketPriceBinding = MarketPriceItemBinding
typealias ItemMarketsBinding = CoinItemBaseBinding
