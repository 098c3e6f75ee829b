package ir.dorravo.stamps

import ir.dorravo.core.GlobalState
import ir.dorravo.messaging.stamp.StampType

/**
 * Stamp carrying the tracker token and the store, when they are set.
 */
internal class SystemAttributesStamp : MapStamp() {
    override val stampType = StampType.SYSTEM_ATTRIBUTES_STAMP

    override fun buildPayload(): Map<String, Any?> {
        with(GlobalState.metrixComponent.messageSender) {
            // Empty strings mean unset, so they are sent as null rather than as empty values.
            return mapOf(
                "trackerToken" to trackerToken.takeIf { it.isNotEmpty() },
                "store" to store.takeIf { it.isNotEmpty() }
            )
        }
    }
}
