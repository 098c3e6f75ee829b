package ir.dorravo.core

import android.support.v4.media.session.MediaSessionCompat
import ir.dorravo.internal.log.Logger2
import ir.dorravo.internal.SDKConfig

internal class ConfigRetrievedHandler(private val manager: ConfigManager) : (SDKConfig) -> Unit {
    override fun invoke(newConfig: SDKConfig) {
        Logger2.debug("Config", "New SDK config retrieved", "Config" to newConfig)
        // Config and timestamp are stored before notifying, so woken observers read the new
        // values.
        manager.config = newConfig
        manager.configLastUpdateTime = MediaSessionCompat.m()
        manager.metrixLifecycle.notifyConfigUpdate()
    }
}
