package ir.dorravo

import ir.dorravo.core.LegacyDatabaseHolder
import ir.dorravo.core.MetrixLifecycle
import ir.dorravo.di.device.SharedPreferenceStore

internal class UserInfoHolder(
    metrixLifecycle: MetrixLifecycle,
    legacySupport: LegacyDatabaseHolder,
    metrixStorage: SharedPreferenceStore,
) {
    private var storedUserId by metrixStorage.StringPreference("user_id", "")

    /**
     * The id the server gave this user; empty until a parcel has been answered.
     */
    val userId: String
        get() = storedUserId

    /**
     * An answer without a user id keeps the one already known.
     */
    fun setUserId(userId: String?) {
        if (!userId.isNullOrEmpty()) storedUserId = userId
    }
}
