/*
 * Supplies ViewPager2 with one MarketsFragment per entry of the public items list, passing each
 * PagerItem to its fragment. Page identity comes from each item's id, so getItemId and
 * containsItem must agree for FragmentStateAdapter to keep, reuse or drop saved fragments. Callers
 * change items and then notify the adapter themselves.
 */
package app.deposit.history.adapter

import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.market.favorites.MarketsFragment
import com.telnoto.app.framework.ui.manager.PagerItem

class BankPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    val items: ArrayList<PagerItem> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        // Each page is a MarketsFragment created from the PagerItem at that position (read back as "model").
        val fragment = MarketsFragment().apply { arguments = bundleOf("model" to items[position]) }
        return fragment
    }

    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    /**
     * Linear scan by id. Any item whose id converts to itemId counts, so the fragment stored under
     * that id survives when its item moves to another position.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.find { it.id.toLong() == itemId } != null

    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
