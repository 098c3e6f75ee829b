/*
 * Holds a cell view and looks up its text view by the id text once, when the holder is created.
 */
package app.changelog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.app.R

internal open class ChangelogViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val textView: TextView = v.findViewById(R.id.text)
}
