package app.ui.common2

import android.util.Log

/**
 * The app's debug log, under the tag "AppLogger".
 */
object AppLogger {
    fun log(message: String) {
        Log.d("AppLogger", message)
    }
}
