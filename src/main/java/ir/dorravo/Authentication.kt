package ir.dorravo

import ir.dorravo.di.device.SharedPreferenceStore

/**
 * The app id under which the SDK talks to its servers; empty until it is read from the manifest.
 */
internal class Authentication(metrixStorage: SharedPreferenceStore) {
    var appId by metrixStorage.StringPreference("app_id", "")
}
