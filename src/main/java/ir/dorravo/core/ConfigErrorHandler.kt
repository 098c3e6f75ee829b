package ir.dorravo.core

import ir.dorravo.internal.log.Logger2

internal class ConfigErrorHandler(private val manager: ConfigManager) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger2.warn("Config", "Failed to retrieve SDK config", e)
        // Signals even on failure, so observeConfigUpdates() completes and waiters are not left
        // blocked.
        manager.metrixLifecycle.notifyConfigUpdate()
    }
}
