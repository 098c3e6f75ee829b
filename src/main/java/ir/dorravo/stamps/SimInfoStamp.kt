/*
 * Builds a stamp of SIM and carrier data: an IMSI read through reflection, the subscriber id when
 * READ_PHONE_STATE is granted, and the network operator name. Each lookup is wrapped so that an
 * exception leaves its value null instead of failing the payload. The first two values are passed
 * through messageSender.collectValue, and activeSubscription is reported as null in every case.
 */
package ir.dorravo.stamps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import ir.dorravo.context.AppComponent
import ir.dorravo.core.GlobalState
import ir.dorravo.messaging.stamp.StampType

internal class SimInfoStamp : MapStamp() {
    override val stampType = StampType.SIM_INFO_STAMP

    lateinit var metrix: AppComponent

    override fun buildPayload(): Map<String, Any?> {

        metrix = GlobalState.metrixComponent
        val messageSender = metrix.messageSender
        val deviceInfo = metrix.adIdProvider.get()

        // collecting SIM info
        val iMSI = messageSender.collectValue({
            // Reads the IMSI property name from TelephonyProperties and passes it to the static
            // SystemProperties.get. Because get is static, the receiver given to invoke is
            // ignored. A missing class, field or method, or a result that is not a String, ends in
            // the catch and yields null.
            try {
                val classLoader = deviceInfo.context.classLoader
                val systemPropertiesClass = classLoader.loadClass("android.os.SystemProperties")
                val telephonyPropertiesClass = classLoader.loadClass("android.telephony.TelephonyProperties")
                val paramTypes = arrayOf<Class<*>>(String::class.java)
                val getMethod = systemPropertiesClass.getMethod("get", *paramTypes)
                val imsiField = telephonyPropertiesClass.getDeclaredField("PROPERTY_IMSI")
                val params = arrayOf<Any>(imsiField.get(null) as String)
                getMethod.invoke(systemPropertiesClass, *params) as String
            } catch (ignored: Throwable) {
                null
            }
        })

        // picking a valid subscriberId
        val subscriberId = messageSender.collectValue({
            try {
                val context = deviceInfo.context

                // checkCallingOrSelfPermission also covers the app's own process, so this branch
                // runs when the app holds the permission. A throw from the getter still ends in
                // the catch.
                if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    deviceInfo.telephonyManager?.subscriberId
                } else null
            } catch (throwable: Throwable) {
                null
            }
        })

        // the active subscription count is queried but not reported
        val activeSubscription: Int? = null
        // getActiveSubscriptionInfoCountMax exists only from API 22, hence the version check. Its
        // return value is discarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                val sm = deviceInfo.context.getSystemService(
                    Context.TELEPHONY_SUBSCRIPTION_SERVICE
                ) as SubscriptionManager
                sm.getActiveSubscriptionInfoCountMax()
            } catch (e: Exception) {
                //ignore
            }
        }

        // get carrier
        var carrier: String? = null
        try {
            // A null telephonyManager leaves carrier null, the same result as a caught exception.
            carrier = deviceInfo.telephonyManager?.networkOperatorName
        } catch (exception: Throwable) {
            //ignore
        }

        // Null values stay in the map as entries, so all four keys are present in the payload.
        return mapOf<String, Any?>(
            "imsi" to iMSI,
            "subscriberId" to subscriberId,
            "activeSubscription" to activeSubscription,
            "carrier" to carrier
        )
    }
}
