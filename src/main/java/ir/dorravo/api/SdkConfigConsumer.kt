package ir.dorravo.api

import io.reactivex.rxjava3.functions.Consumer
import ir.dorravo.network.SDKConfigResponseModel

/**
 * Updates the server time from a received SDK config response.
 */
internal class SdkConfigConsumer(val holder: ApiServiceHolder) : Consumer<SDKConfigResponseModel> {
    /**
     * Only the timestamp is used here, since the config itself is extracted by SdkConfigMapper.
     */
    override fun accept(t: SDKConfigResponseModel) {
        holder.timeProvider.updateServerTime(t.timestamp)
    }
}
