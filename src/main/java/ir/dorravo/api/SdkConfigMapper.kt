package ir.dorravo.api

import e0.b.a.d.c_2
import ir.dorravo.network.SDKConfig
import ir.dorravo.network.SDKConfigResponseModel

internal object SdkConfigMapper : c_2<SDKConfigResponseModel, SDKConfig?> {
    override fun apply(t: SDKConfigResponseModel): SDKConfig? {
        // The result is null whenever the response carries no config.
        return t.config
    }
}
