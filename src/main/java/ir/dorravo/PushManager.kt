package ir.dorravo

import android.content.Context
import ir.dorravo.api.ApiServiceHolder
import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.sessionflow.SessionIdentity

/**
 * Push messaging support; the app uses none, so it holds no state.
 */
internal class PushManager(
    sessionIdentity: SessionIdentity,
    networkCourier: ApiServiceHolder,
    context: Context,
    metrixStorage: SharedPreferenceStore,
)
