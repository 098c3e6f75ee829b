package ir.dorravo.di.module

import ir.dorravo.AppAttributes
import ir.dorravo.core.ConfigManager
import ir.dorravo.core.MetrixLifecycle
import ir.dorravo.core.TimeProvider
import ir.dorravo.sessionflow.LastSessionEndHolder
import ir.dorravo.sessionflow.SessionIdentity

/**
 * A structure containing essential components used by the sender
 */
internal class PostOfficeComponents(
    val postOffice: PostOffice,
    val sessionIdProvider: SessionIdentity,
    lifecycle: MetrixLifecycle,
    val timeProvider: TimeProvider,
    metrixConfig: ConfigManager,
    userConfiguration: AppAttributes,
    val lastSessionHolder: LastSessionEndHolder,
)
