package ir.dorravo

import android.content.Context
import ir.dorravo.core.MetrixLifecycle
import ir.dorravo.core.TimeProvider
import ir.dorravo.di.device.SharedPreferenceStore

internal class ReferrerComponent(
    context: Context,
    metrixLifecycle: MetrixLifecycle,
    timeProvider: TimeProvider,
    pushManager: PushManager,
    metrixStorage: SharedPreferenceStore,
) {
    /**
     * The install referrer. No install referrer client is part of the app, so none is available.
     */
    val referrerData = ReferrerData()

    data class ReferrerData(
        val available: Boolean = false,
        val ibt: Long? = null,
        val referralTime: Long? = null,
        val referrer: String? = null,
    )
}
