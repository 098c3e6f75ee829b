/*
 * Logs the failed config fetch as a warning, then signals the config update relay so that anything
 * waiting on it still continues.
 */
package ir.dorravo.core

import ir.dorravo.internal.log.logger

internal class ConfigErrorHandler(private val manager: ConfigManager) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logger.logWarning("Config", "Failed to retrieve SDK config", e)
        manager.metrixLifecycle.notifyConfigUpdate()
    }
}
