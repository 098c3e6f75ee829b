package ir.dorravo.di.device

import android.content.Context
import android.telephony.TelephonyManager

/**
 * The context and telephony service that SIM and network details are read from; the service is
 * null where the device has none.
 */
internal class TelephonyInfoProvider(val context: Context, val telephonyManager: TelephonyManager?)
