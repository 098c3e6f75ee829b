package ir.dorravo

import ir.dorravo.di.device.SharedPreferenceStore

/**
 * Attributes sent with every parcel: the tracker token, the store the app came from and the user's
 * global attributes. An empty string means unset.
 */
internal class AppAttributes(metrixStorage: SharedPreferenceStore) {
    var trackerToken by metrixStorage.StringPreference("tracker_token", "")
    var store by metrixStorage.StringPreference("store_name", "")
    val userAttributes: MutableMap<String, String> = metrixStorage.MapPreference("user_attributes", String::class.java, null)
        .also { metrixStorage.pendingWriters["user_attributes"] = it }

    /**
     * Reads one device value for a stamp.
     */
    fun <T> collectValue(collector: () -> T?): T? = collector()
}
