package ir.dorravo.di.device.rx

/**
 * Carries a value that may be null through a stream, which cannot emit null itself.
 */
class Result<T>(val value: T)
