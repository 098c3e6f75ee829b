package ir.dorravo.utils

/**
 * Wraps an error that escaped one of the SDK's own tasks.
 */
class MetrixUnhandledException(cause: Throwable) : Exception(cause)
