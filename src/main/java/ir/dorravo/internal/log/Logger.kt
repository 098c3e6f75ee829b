/*
 * Routes log items through a chain of loggers to pluggable writers. Items are built with LogItem's
 * chaining methods or the logX helpers and passed to log, which drops those below levelFilter.
 * Items with an aggregation key go to the scheduler as a DispatchTask; the rest go straight to
 * dispatch. dispatch hands each item to every writer in order, then to the parent's log, so each
 * ancestor filters and writes it again. The file-level logger writes to logcat under the "Metrix"
 * tag.
 */
package ir.dorravo.internal.log

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ir.dorravo.di.device.Duration
import ir.dorravo.logging.LogLevel
import java.util.Calendar
import java.util.Date

open class Logger(
    val parent: Logger? = null,
    var levelFilter: LogLevel = LogLevel.INFO
) {
    val booleanSubjects: MutableMap<String, BehaviorSubject<Boolean>> = mutableMapOf()
    val logsByTag: MutableMap<String, MutableList<LogItem>> = mutableMapOf()
    /**
     * Only items with an aggregationKey are sent here; the default is the RxJava computation pool.
     */
    var scheduler: Scheduler = Schedulers.computation()
    /**
     * Called in insertion order for each item that passes levelFilter in dispatch.
     */
    val writers = arrayListOf<LogWriter>()

    /**
     * Each with* method mutates this instance and returns it, so calls can be chained before the
     * item is passed to log.
     */
    open class LogItem(
        var message: String? = "",
        val tags: MutableSet<String> = mutableSetOf(),
        val level: LogLevel,
        var throwable: Throwable? = null,
        var overrideLevel: LogLevel? = null,
        var logData: Map<String, Any?> = emptyMap()
    ) {
        // Captured at construction, so it stays earlier than any scheduling delay.
        val createdAt: Date = Calendar.getInstance().time
        var aggregationKey: String? = null
        var aggregationTime: Long? = null
        var aggregator: ((LogGroup) -> Unit)? = null

        open fun withMessage(value: String): LogItem {
            this.message = value
            return this
        }

        // Setting aggregationKey is what makes log route the item to the scheduler instead of
        // dispatching it at once.
        open fun withAggregation(key: String, time: Duration, aggregator: (LogGroup) -> Unit): LogItem {
            aggregationKey = key
            aggregationTime = time.toMillis()
            this.aggregator = aggregator
            return this
        }

        open fun withData(key: String, value: Any?): LogItem {
            // logData may be an immutable map, so copy it before the first write
            if (logData !is MutableMap) logData = logData.toMutableMap()
            (logData as MutableMap<String, Any?>)[key] = value
            return this
        }

        fun withThrowable(value: Throwable): LogItem {
            throwable = value
            return this
        }

        fun withTags(vararg values: String): LogItem {
            tags.addAll(values)
            return this
        }
    }

    /**
     * logs holds the grouped items; logData is not passed to the superclass, so a group starts
     * with an empty data map.
     */
    class LogGroup(
        val logs: List<LogItem>,
        message: String?,
        tags: MutableSet<String>,
        level: LogLevel,
        throwable: Throwable?,
        overrideLevel: LogLevel?
    ) : LogItem(message, tags, level, throwable, overrideLevel) {
        override fun withAggregation(key: String, time: Duration, aggregator: (LogGroup) -> Unit): LogItem {
            return this // Cannot aggregate on aggregated logs
        }
    }

    fun dispatch(logItem: LogItem) {
        // Filtering uses level, not overrideLevel, so a DEBUG item overridden to ERROR is still
        // dropped under an INFO filter.
        if (logItem.level < levelFilter) return
        writers.forEach {
            it.write(logItem)
        }
        // The parent applies its own levelFilter and aggregation routing through log.
        parent?.log(logItem)
    }

    /**
     * Calls to log on one Logger run one at a time.
     */
    @Synchronized
    fun log(logItem: LogItem) {
        if (logItem.level < levelFilter) return
        logItem.run {
            if (aggregationKey != null) {
                scheduler.scheduleDirect(DispatchTask(this@Logger, this))
            } else {
                dispatch(logItem)
            }
        }
    }

    /**
     * Creates an empty ERROR-level log item.
     */
    fun error(): LogItem = LogItem(level = LogLevel.ERROR)

    /**
     * Creates an empty WARN-level log item.
     */
    fun warning(): LogItem = LogItem(level = LogLevel.WARN)

    /**
     * Logs an ERROR-level message with an optional throwable.
     */
    fun logError(
        tag: String,
        message: String,
        error: Throwable? = null,
        vararg data: Pair<String, Any?>
    ) {
        // Duplicate data keys keep the last pair, e.g. ("a" to 1, "a" to 2) gives {a=2}.
        log(LogItem(message, mutableSetOf(tag), LogLevel.ERROR, error, logData = data.toList().toMap()))
    }

    /**
     * Logs an ERROR-level message.
     */
    fun logErrorMessage(tag: String, message: String, vararg data: Pair<String, Any?> ) {
        log(LogItem(message, mutableSetOf(tag), LogLevel.ERROR, logData = data.toList().toMap()))
    }

    fun logTrace(
        tag: String,
        message: String,
        vararg data: Pair<String, Any?> ) {
        log(LogItem(message, mutableSetOf(tag), LogLevel.TRACE, logData = data.toList().toMap()))
    }

    fun logDebug(tag: String, message: String, vararg data: Pair<String, Any?>) {
        log(LogItem(message, mutableSetOf(tag), LogLevel.DEBUG, logData = data.toList().toMap()))
    }

    fun logInfo(tag: String, message: String, vararg data: Pair<String, Any?>) {
        log(LogItem(message, mutableSetOf(tag), LogLevel.INFO, logData = data.toList().toMap()))
    }

    fun logWarn(tag: String, message: String, vararg data: Pair<String, Any?> ) {
        log(LogItem(message, mutableSetOf(tag), LogLevel.WARN, logData = data.toList().toMap()))
    }

    fun logWarning(tag: String, message: String, error: Throwable? = null, vararg data: Pair<String, Any?> ) {
        log(LogItem(message, mutableSetOf(tag), LogLevel.WARN, error, logData = data.toList().toMap()))
    }


    /**
     * Logs a throwable at WTF level.
     */
    fun logWtf(
        tag: String,
        error: Throwable?,
        vararg data: Pair<String, Any?> ) {
        // The message stays at its default "", so LogcatWriter uses the form of Log.wtf that takes
        // a message and a throwable.
        log(LogItem(tags = mutableSetOf(tag), level = LogLevel.WTF, throwable = error, logData = data.toList().toMap()))
    }

    /**
     * Logs a throwable at ERROR level.
     */
    fun logException(tag: String, error: Throwable?, vararg data: Pair<String, Any?> ) {
        log(LogItem(tags = mutableSetOf(tag), level = LogLevel.ERROR, throwable = error, logData = data.toList().toMap()))
    }

}

/**
 * The SDK's logger; it writes INFO and above to logcat.
 */
val logger = Logger().apply { writers.add(LogcatWriter("Metrix", LogLevel.TRACE, false, true)) }
