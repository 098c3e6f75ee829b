package ir.dorravo.network

import ir.dorravo.di.device.Duration
import ir.dorravo.internal.SDKConfig

/**
 * The answer to a config request: the server time, and the config if the server holds one.
 */
internal data class SDKConfigResponseModel(val timestamp: Duration, val config: SDKConfig? = null)
