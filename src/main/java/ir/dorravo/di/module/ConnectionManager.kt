package ir.dorravo.di.module

/**
 * Handed to the PostOffice by its factory; it holds no state of its own.
 */
internal class ConnectionManager
