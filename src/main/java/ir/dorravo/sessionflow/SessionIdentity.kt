/*
 * Backs the session id and session number with shared-preference delegates, so both values outlive
 * the object that reads them.
 */
package ir.dorravo.sessionflow

import ir.dorravo.core.LegacyDatabaseHolder
import ir.dorravo.di.device.RandomStringGenerator
import ir.dorravo.di.device.SharedPreferenceStore

/*
 * A class for holding user session id and session number.
 */
internal class SessionIdentity(private val legacySupport: LegacyDatabaseHolder,
                               metrixStorage: SharedPreferenceStore) {
    /**
     * The default is a 16-character random string produced once, when this object is constructed.
     */
    var sessionId by metrixStorage.StringPreference(
            "user_session_id",
            RandomStringGenerator.randomString(16))

    var sessionNumber by metrixStorage.IntPreference("user_session_number", 0)

}
