/*
 * Holds app-wide settings as mutable fields on one object, so any caller can read or reassign them
 * at runtime; nothing synchronizes access to them.
 */
package app.base

/**
 * Application-wide settings.
 */
object AppConfig {
    /** The name that callers use for this object. */
    val instance get() = this

    var showDemo = false
    var useTestnet = false
    var debugLogging = false

    var tradingMode = "real"
    var fiatCurrency = "IRR"
    var baseCurrency = "BTC"

    var chartInterval = "1"
    var refreshIntervalSec = 5
    var pageSize = 4
    var tradingViewSymbol = "BINANCE:BTCUSDT"

    /**
     * A mutable HashMap keyed by symbol, including one pair key; looking up a symbol that is
     * absent returns null.
     */
    val conversionRates = hashMapOf(
        "BTC" to 1.0,
        "ETH" to 1.0,
        "LTC" to 1.0,
        "XRP" to 0.001,
        "DOGE" to 0.001,
        "BNB" to 1.0,
        "BCH" to 1.0,
        "TRX" to 0.0001,
        "ADA" to 0.01,
        "XLM" to 0.001,
        "EOS" to 0.01,
        "XTZ" to 0.01,
        "ETHBTC" to 0.0001
    )
}
