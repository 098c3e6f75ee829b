/*
 * Extracts the config part of a config response. A null result here makes getConfig complete
 * empty.
 */
package ir.dorravo.api

import ir.dorravo.internal.SDKConfig
import ir.dorravo.network.SDKConfigResponseModel

internal object SdkConfigMapper : (SDKConfigResponseModel) -> SDKConfig? {
    override fun invoke(t: SDKConfigResponseModel): SDKConfig? {
        return t.config
    }
}
