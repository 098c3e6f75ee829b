package ir.dorravo.api

import e0.b.a.d.b
import ir.dorravo.network.SDKConfigResponseModel

/**
 * Updates the server time from a received SDK config response.
 */
internal class SdkConfigConsumer(val holder: ApiServiceHolder) : b<SDKConfigResponseModel> {
    /**
     * Only the timestamp is used here, since the config itself is extracted by SdkConfigMapper.
     */
    override fun d(t: SDKConfigResponseModel) {
        holder.timeProvider.updateServerTime(t.timestamp)
    }
}
