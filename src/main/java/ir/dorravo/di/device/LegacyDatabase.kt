package ir.dorravo.di.device

import android.content.Context

/**
 * The store, under the given name, in which earlier releases of the SDK kept their data.
 */
internal class LegacyDatabase(val context: Context, val name: String)
