package ir.dorravo.core

import ir.dorravo.api.ApiServiceHolder
import ir.dorravo.di.device.Duration
import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.internal.SDKConfig
import java.util.concurrent.TimeUnit

class ConfigManager internal constructor(
    internal val metrixLifecycle: MetrixLifecycle,
    private val networkCourier: ApiServiceHolder,
    metrixStorage: SharedPreferenceStore
) {

    /**
     * Read and written through metrixStorage under "sdk_config", with SDKConfig() passed as the
     * default.
     */
    var config: SDKConfig by metrixStorage.ObjectPreference("sdk_config", SDKConfig(), SDKConfig::class.java)
        internal set
    /**
     * Starts at zero milliseconds until a config has been retrieved.
     */
    internal var configLastUpdateTime: Duration by metrixStorage.ObjectPreference(
        "config_last_update_time",
        Duration(0, TimeUnit.MILLISECONDS),
        Duration::class.java
    )

    /**
     * Fetches the SDK config unless the stored one is younger than the refresh interval. Waiters
     * on observeConfigUpdates() are released in every case, also when the answer holds no config.
     */
    internal fun updateConfig() {
        if (System.currentTimeMillis() - configLastUpdateTime.toMillis() < refreshInterval.toMillis()) {
            metrixLifecycle.notifyConfigUpdate()
            return
        }
        networkCourier.getConfig()
            .subscribe(ConfigRetrievedHandler(this), ConfigErrorHandler(this), metrixLifecycle::notifyConfigUpdate)
    }

    /**
     * Intervals kept in fixed units: 3 days, 3 seconds and 30 minutes.
     */
    companion object {
        private val configExpiry = Duration(3, TimeUnit.DAYS)
        private val retryDelay = Duration(3, TimeUnit.SECONDS)
        private val refreshInterval = Duration(30, TimeUnit.MINUTES)
    }
}
