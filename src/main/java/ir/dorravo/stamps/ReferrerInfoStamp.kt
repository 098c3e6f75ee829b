/*
 * Builds a stamp from the install referrer data held by the SDK component, copying four of its
 * fields under fixed keys. MapStamp builds this map once per instance and writes each entry into
 * the event JSON.
 */
package ir.dorravo.stamps

import ir.dorravo.core.GlobalState
import ir.dorravo.messaging.stamp.StampType

/**
 * Stamp carrying the install referrer data.
 */
internal class ReferrerInfoStamp : MapStamp() {
    override val stampType = StampType.REFERRER_INFO_STAMP

    override fun buildPayload(): Map<String, Any?> {
        // The referrer data is read when the lazy map is first evaluated, not when the stamp is
        // created.
        val referrerData = GlobalState.metrixComponent.metrixSdk.referrerData
        return mapOf(
            "available" to referrerData.available,
            "ibt" to referrerData.ibt,
            "referralTime" to referrerData.referralTime,
            "referrer" to referrerData.referrer
        )
    }
}
