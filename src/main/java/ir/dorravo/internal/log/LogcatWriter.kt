/*
 * Sends log items to Android logcat, choosing the Log call that matches each item's effective
 * level, which is overrideLevel when set and level otherwise; the tag can carry the item's tags
 * and the message its data.
 */
package ir.dorravo.internal.log

import android.util.Log
import ir.dorravo.logging.LogLevel

class LogcatWriter(val logTag: String,
                   val minLevel: LogLevel? = LogLevel.TRACE,
                   val showThread: Boolean,
                   val includeTags: Boolean
) : LogWriter {
    override fun write(logItem: Logger.LogItem) {
        // A null minLevel turns the writer off; otherwise, with minLevel WARN, an item whose
        // effective level is INFO is skipped.
        if (minLevel == null || minLevel > logItem.overrideLevel ?: logItem.level) return
        var tag = logTag
        if (includeTags)
            tag += " ${logItem.tags.joinToString(" , ")}"
        // Longer tags are cut to the 23-character limit older Android versions set, e.g. "Metrix
        // NetworkManager , Session" becomes "Metrix NetworkManager ,".
        if (tag.length > 23)
            tag = tag.substring(0, 23)
        var message = logItem.message
        val throwable = logItem.throwable
        if (showThread)
            message += "  " + logItem.logData
        when (logItem.overrideLevel ?: logItem.level) {
            LogLevel.TRACE -> if (throwable == null) Log.v(tag, message ?: "") else Log.v(tag, message, throwable)
            LogLevel.DEBUG -> if (throwable == null) Log.d(tag, message ?: "") else Log.d(tag, message, throwable)
            LogLevel.INFO -> if (throwable == null) Log.i(tag, message ?: "") else Log.i(tag, message, throwable)
            LogLevel.WARN -> if (throwable == null) Log.w(tag, message ?: "") else Log.w(tag, message, throwable)
            LogLevel.ERROR -> if (throwable == null) Log.e(tag, message ?: "") else Log.e(tag, message, throwable)
            // Only WTF has a throwable-only call, used when the message is null.
            LogLevel.WTF -> if (throwable == null) Log.wtf(tag, message ?: "") else if (message == null) Log.wtf(tag, throwable) else Log.wtf(tag, message, throwable)
        }
    }
}
