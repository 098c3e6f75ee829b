/*
 * Supplies ViewPager2 pages from the mutable items list, creating one fragment per PagerItem and
 * handing that item to it under the "general" argument key. The page type is picked by comparing
 * the item's title with the localized FavoriteTab and OmpTab titles. Item ids come from
 * PagerItem.id, so ids must be unique for the state adapter to keep and restore the right
 * fragment.
 */
package app.deposit.history.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.market.favorites.FavListFragment
import app.market.favorites.MarketPriceListFragment
import app.market.favorites.MarketPriceListFragment2
import app.ui.common2.TitledTab
import com.telnoto.app.framework.ui.manager.PagerItem

class DepositPagerAdapter(
    val fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    val items = ArrayList<PagerItem>()

    override fun getItemId(position: Int): Long {
        return items[position].id.toLong()
    }

    /**
     * FragmentStateAdapter uses this to decide whether a saved fragment still matches an item
     * after the list changes. It scans the whole list, so each lookup is linear.
     */
    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.id.toLong() == itemId }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val curentTitle = items[position].title
        return if (curentTitle == fragment.resources.getString(TitledTab.FavoriteTab.titleRes)) {
            FavListFragment().apply {
                arguments = Bundle().apply { putParcelable("general", items[position]) }
            }
        }
        else if (curentTitle == fragment.resources.getString(TitledTab.OmpTab.titleRes)) {
            MarketPriceListFragment().apply {
                arguments = Bundle().apply { putParcelable("general", this@DepositPagerAdapter.items[position]) }
            }
        }
        else {
            MarketPriceListFragment2().apply {
                arguments = Bundle().apply { putParcelable("general", items[position]) }
            }
        }
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

}
