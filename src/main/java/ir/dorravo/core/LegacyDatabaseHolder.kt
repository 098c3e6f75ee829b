/*
 * Holds one LegacyDatabase instance as a single read-only property.
 */
package ir.dorravo.core

import ir.dorravo.di.device.LegacyDatabase

internal class LegacyDatabaseHolder(val legacyDatabase: LegacyDatabase)
