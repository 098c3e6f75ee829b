/*
 * Feeds changelog entries to a RecyclerView, showing header entries with the header layout and all
 * others with the plain cell layout. getItemViewType tags headers as 1, onCreateViewHolder
 * inflates by that tag, and onBindViewHolder sets only the text.
 */
package app.changelog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.app.R

internal class ChangelogAdapter(private val list: List<ChangelogItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int = if (list[position] is HeaderItem) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for both view types because HeaderViewHolder extends ChangelogViewHolder.
        holder as ChangelogViewHolder
        val item: ChangelogItem = list[position]
        holder.textView.text = item.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType > 0) {
            // Any positive type picks this layout, and getItemViewType returns 1 only for a
            // HeaderItem.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.changelog_cell_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.changelog_cell, parent, false)
            ChangelogViewHolder(view)
        }

}
