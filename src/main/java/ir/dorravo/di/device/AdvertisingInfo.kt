/*
 * Holds an advertising identifier and a limit-ad-tracking flag, each defaulting to null.
 */
package ir.dorravo.di.device

internal data class AdvertisingInfo(
    val advertisingId: String? = null,
    val isLimitAdTrackingEnabled: Boolean? = null,
)
