/*
 * Holds one Android Context as a single read-only property.
 */
package ir.dorravo.context

import android.content.Context

internal class ContextHolder(val context: Context)
