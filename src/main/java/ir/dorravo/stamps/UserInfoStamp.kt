package ir.dorravo.stamps

import ir.dorravo.core.GlobalState
import ir.dorravo.messaging.stamp.StampType
import java.util.Collections

/**
 * Stamp carrying the user id, when it is set.
 */
internal class UserInfoStamp : MapStamp() {
    override val stampType = StampType.USER_INFO_STAMP

    override fun buildPayload(): Map<String, Any?> = with(GlobalState.metrixComponent.eventProvider.get()) {
        // The map always has exactly one key, and an empty user id is sent as null.
        Collections.singletonMap("userId", userId.takeIf { it.isNotEmpty() })
    }
}
