/*
 * Compares two PagerItem lists for DiffUtil, so a RecyclerView adapter updates only the rows that
 * were moved, inserted, removed or changed.
 */
package app.ui.common

import androidx.recyclerview.widget.DiffUtil
import com.telnoto.app.framework.ui.manager.PagerItem

class PagerDiffCallback (
    private val oldList: List<PagerItem>,
    private val newList: List<PagerItem>,
) : DiffUtil.Callback() {

    enum class PayloadType {
        VALUE,
    }

    override fun getOldListSize(): Int = oldList.size


    override fun getNewListSize(): Int = newList.size


    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Contents count as equal whenever hasSub matches, so a difference in any other field does
        // not mark the row as changed.
        return oldList[oldItemPosition].hasSub == newList[newItemPosition].hasSub
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Every changed row gets the same single VALUE payload, so onBindViewHolder receives a
        // non-empty payload list rather than doing a full rebind.
        return listOf(PayloadType.VALUE)
    }

}
