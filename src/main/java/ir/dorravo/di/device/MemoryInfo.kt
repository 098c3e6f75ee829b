package ir.dorravo.di.device

/**
 * Every field is nullable, so a reading that is not available is kept as null rather than a
 * made-up number.
 */
internal data class MemoryInfo(
    // total device memory
    val total: Long?,
    val free: Long?,
    // whether the system is running low on memory
    val lowMemory: Boolean?
)
