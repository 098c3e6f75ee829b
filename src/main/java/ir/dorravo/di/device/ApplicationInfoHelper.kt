package ir.dorravo.di.device

import android.content.Context

/**
 * The context that the app's package details are read from.
 */
internal class ApplicationInfoHelper(val context: Context)
