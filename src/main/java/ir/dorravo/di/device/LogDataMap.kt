package ir.dorravo.di.device

/**
 * A string-keyed map kept in preferences.
 */
interface LogDataMap<T> : MutableMap<String, T>
