/*
 * reportError builds one SentryCrashModel and posts it with a Sentry auth header. The model holds
 * build constants, the app's package details, the network operator name, the session number, the
 * user id the server gave and the count of pending events. The thrown error and each cause below
 * it become exception entries. The context and configManager arguments are taken but not kept.
 */
package ir.dorravo.reporting

import android.content.Context
import android.os.Build
import ir.dorravo.Metrix
import ir.dorravo.UserInfoHolder
import ir.dorravo.api.ApiServiceHolder
import ir.dorravo.core.ConfigManager
import ir.dorravo.di.device.ApplicationInfoHelper
import ir.dorravo.di.device.TelephonyInfoProvider
import ir.dorravo.di.module.CoreComponent
import ir.dorravo.internal.log.logger
import ir.dorravo.sentry.model.ContextModel
import ir.dorravo.sentry.model.ExceptionModel
import ir.dorravo.sentry.model.ExtrasModel
import ir.dorravo.sentry.model.ModulesModel
import ir.dorravo.sentry.model.SentryCrashModel
import ir.dorravo.sentry.model.TagsModel
import ir.dorravo.sessionflow.SessionIdentity

/**
 * Sends the SDK's own errors to the crash report server in Sentry's event format.
 */
internal class ErrorReporter(
    context: Context,
    private val networkCourier: ApiServiceHolder,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val telephonyInfo: TelephonyInfoProvider,
    private val sessionIdentity: SessionIdentity,
    private val userInfoHolder: UserInfoHolder,
    private val eventStore: CoreComponent,
    configManager: ConfigManager,
) {
    /**
     * A report that cannot be sent is only logged.
     */
    fun reportError(e: Throwable, message: String) {
        // Read once for both SDK versions. minSdkVersion exists only from API 24 (N), so older
        // devices report null.
        val appInfo = applicationInfoHelper.context.applicationInfo
        // user_id is empty until a parcel has been answered, and carrier is null where the device
        // has no telephony service.
        val crash = SentryCrashModel(
            message = message,
            release = Metrix.SDK_VERSION,
            modules = ModulesModel(Metrix.SDK_VERSION),
            contexts = ContextModel(
                device = mapOf("manufacturer" to Build.MANUFACTURER, "model" to Build.MODEL,
                    "carrier" to telephonyInfo.telephonyManager?.networkOperatorName),
                os = mapOf("name" to "Android", "version" to Build.VERSION.RELEASE),
                app = mapOf("app_identifier" to applicationInfoHelper.context.packageName, "user_id" to userInfoHolder.userId),
            ),
            tags = TagsModel(
                brand = Build.BRAND,
                packageName = applicationInfoHelper.context.packageName,
                engineName = "android",
                targetSDKVersion = appInfo.targetSdkVersion,
                minSDKVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) appInfo.minSdkVersion else null,
                level = "error",
                os = "Android ${Build.VERSION.RELEASE}",
                sessionNumber = sessionIdentity.sessionNumber,
            ),
            extra = ExtrasModel(eventsCount = eventStore.pendingEvents().size),
            exception = generateSequence(e) { it.cause }.map { error ->
                ExceptionModel(
                    type = error.javaClass.simpleName,
                    value = error.message,
                    module = error.javaClass.getPackage()?.name,
                    stacktrace = mapOf("frames" to error.stackTrace.reversed().map {
                        // Frames are reversed so that the outermost call comes first. fileName may
                        // be null, and lineno is negative when a frame has no source line.
                        // generateSequence stops at the first null cause, so an error wrapping one
                        // cause yields two entries, the wrapper first.
                        mapOf("module" to it.className, "function" to it.methodName,
                            "filename" to it.fileName, "lineno" to it.lineNumber)
                    }),
                )
            }.toList(),
        )
        // An error from the request is only logged as a warning; reportError neither throws it nor
        // returns it.
        networkCourier.apiService
            .sendCrashReport(mapOf("X-Sentry-Auth" to "Sentry sentry_version=6, sentry_client=ir.dorravo/${Metrix.SDK_VERSION}"), crash)
            .subscribe({}, { logger.logWarning("Crash", "Sending the crash report failed", it) })
    }
}
