/*
 * Stores the fetched SDK config, stamps the current wall-clock time as its last update, then
 * signals the config update relay. The config is assigned before the signal, so waiters released
 * by it already see the new value.
 */
package ir.dorravo.core

import ir.dorravo.di.device.Duration
import ir.dorravo.internal.log.logger
import ir.dorravo.internal.SDKConfig
import java.util.concurrent.TimeUnit

internal class ConfigRetrievedHandler(private val manager: ConfigManager) : (SDKConfig) -> Unit {
    override fun invoke(newConfig: SDKConfig) {
        logger.logDebug("Config", "New SDK config retrieved", "Config" to newConfig)
        manager.config = newConfig
        manager.configLastUpdateTime = Duration(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        manager.metrixLifecycle.notifyConfigUpdate()
    }
}
