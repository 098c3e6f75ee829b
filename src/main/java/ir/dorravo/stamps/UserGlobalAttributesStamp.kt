/*
 * Builds a stamp whose payload is the message sender's user attribute map itself, so each
 * attribute becomes its own key in the event JSON.
 */
package ir.dorravo.stamps

import ir.dorravo.core.GlobalState
import ir.dorravo.messaging.stamp.StampType

/**
 * Stamp carrying the user global attributes.
 */
internal class UserGlobalAttributesStamp : MapStamp() {
    override val stampType = StampType.USER_GLOBAL_ATTRIBUTES_STAMP

    @Suppress("UNCHECKED_CAST")
    override fun buildPayload(): Map<String, Any?> {
        // The cast is unchecked. A key that is not a String in the source map would surface only
        // when MapStamp writes it.
        return GlobalState.metrixComponent.messageSender.userAttributes as Map<String, Any?>
    }
}
