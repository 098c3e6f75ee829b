/*
 * Adds nothing to its parent, so its type alone separates header cells from plain ones.
 */
package app.changelog

import android.view.View

internal class HeaderViewHolder(v: View) : ChangelogViewHolder(v)
