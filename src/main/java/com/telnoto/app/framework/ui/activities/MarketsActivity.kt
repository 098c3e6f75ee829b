/*
 * Shows a two-tab markets screen. setupViews points the toolbar back button at a fade finish and
 * fills a BankPagerAdapter with two PagerItems. It then links the tab row to the ViewPager2
 * through TabLayoutMediator, with MarketTabBinder setting up each tab.
 */
package com.telnoto.app.framework.ui.activities

import app.ui.common2.ViewHelper
import android.os.Bundle
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.deposit.history.adapter.BankPagerAdapter
import app.injection.MarketTabBinder
import app.injection.MarketsBase
import app.ui.common.PagerDiffCallback
import app.ui.common2.SectionTab
import app.ui.common2.ViewHelper.finishActivityFunc
import com.google.android.material.tabs.TabLayoutMediator
import com.telnoto.app.R
import com.telnoto.app.framework.ui.manager.PagerItem

class MarketsActivity : MarketsBase() {
    /**ADAPTER OF TABVIEWPAGER2 **/
    lateinit var pagerAdapter: BankPagerAdapter
    /**
     * Holds the tab list last given to the adapter; setupViews replaces it wholesale.
     */
    var pagerItems: MutableList<PagerItem> = mutableListOf()
    override fun setupViews(savedInstanceState: Bundle?) {
        with(viewDataBinding) {
            lifecycleOwner = this@MarketsActivity
            with(toolbarLayout) {
                backIcon.setOnClickListener {
                  ViewHelper.finishWithFade(this@MarketsActivity)
                }
                titleView.text = resources.getString(R.string.markets)
            }
            pagerAdapter = BankPagerAdapter(supportFragmentManager, lifecycle)
            val pager = viewPager.apply {
                adapter = pagerAdapter
            }
            val itemz= mutableListOf<PagerItem>()
            itemz.add(PagerItem(0, resources.getString(SectionTab.TetherMarketsTab.titleRes)))
            itemz.add(PagerItem(1, resources.getString(SectionTab.MainTab.titleRes)))
            pagerItems = itemz
            val oldItems = pagerAdapter.items
            // The diff is computed before pagerAdapter.items is cleared, so it compares the
            // entries the adapter already held with the two new ones; detectMoves is true.
            val result = DiffUtil.calculateDiff(PagerDiffCallback(oldItems,itemz),true)
            pagerAdapter.items.clear()
            pagerAdapter.items.addAll(itemz)
            // Sends the computed inserts, removals and moves to the adapter so its pages refresh
            // after the list swap.
            result.dispatchUpdatesTo(AdapterListUpdateCallback(pagerAdapter))

            pager.adapter = pagerAdapter
            // Opens on position 1, the MainTab entry, with no scroll animation.
            pager.setCurrentItem(1, false)

            TabLayoutMediator(tabLayout, pager,
                MarketTabBinder(this@MarketsActivity)
            ).attach()
        }
    }

    override fun getLayoutResource() = R.layout.activity_markets
}
