/*
 * Fetches the system LocationManager on first access and caches it; it may be null.
 */
package ir.dorravo.di.device

import android.content.Context
import android.location.LocationManager

class LocationManagerHolder(val context: Context) {
    val locationManager: LocationManager? by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }
}
