/*
 * Reads the app's manifest meta-data once, at construction, and looks up string values in it; if
 * the package lookup fails, metaData is null and every lookup returns null.
 */
package ir.dorravo.di.device

import android.content.pm.PackageManager
import android.os.Bundle

internal class ApplicationMetaData(applicationInfoHelper: ApplicationInfoHelper) {
    val metaData: Bundle? = applicationInfoHelper.context.packageManager?.run {
        try {
            val appInfo = getApplicationInfo(applicationInfoHelper.context.packageName, PackageManager.GET_META_DATA)
            appInfo?.metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * A blank stored value is returned as null, the same as a missing key.
     */
    fun getMetaDataString(key: String, defaultValue: String?): String? = metaData?.getString(key, null)?.takeIf { it.isNotBlank() }

}
