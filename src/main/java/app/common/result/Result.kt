package app.common.result

/**
 * Result of an operation
 */
sealed class Result<out R> {
    /**
     * Success completion of the operation
     */
    data class Success<out T>(val data: T) : Result<T>()

    /**
     * Error completion of the operation
     */
    data class Error(val exception: Throwable) : Result<Nothing>()

    /**
     * Loading state of the operation
     */
    object Loading : Result<Nothing>()

    /**
     * Idle state of the operation
     */
    object Idle : Result<Nothing>()
}
