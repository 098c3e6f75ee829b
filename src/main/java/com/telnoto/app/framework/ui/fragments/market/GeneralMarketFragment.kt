/*
 * Builds a three-tab market pager. setupViews fills a DepositPagerAdapter with three PagerItem
 * entries, diffs them against the adapter's current items and dispatches the changes, then links
 * the ViewPager2 to the tab bar through TabLayoutMediator. isActive is set in onCreate and cleared
 * in onDestroyView, so the jump to the middle tab only happens while that flag holds. A
 * page-change callback resets the clGeneral background whenever the pager scrolls.
 */
package com.telnoto.app.framework.ui.fragments.market

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabbedPagerBaseBinding
import app.ui.common2.TitledTab
import app.deposit.history.adapter.DepositPagerAdapter
import app.ui.common.PagerDiffCallback
import app.market.favorites.GeneralMarketInjectableFragment
import app.market.favorites.TabConfigurator
import com.google.android.material.tabs.TabLayoutMediator
import com.telnoto.app.R
import com.telnoto.app.framework.ui.manager.PagerItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralMarketFragment : GeneralMarketInjectableFragment<TabbedPagerBaseBinding>() {

    lateinit var pagerAdapter: DepositPagerAdapter
    var pagerItems: List<PagerItem> = ArrayList()


    /**
     * Stays false for a view rebuilt after onDestroyView without a new onCreate, so that view
     * skips the jump to index 1.
     */
    var isActive = false

    override val layoutResource get() = R.layout.fragment_market_general


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        this.isActive = true
    }

    override fun onDestroyView() = super.onDestroyView().also {
        this.isActive = false
    }


    override fun setupViews() {

        this.pagerAdapter = DepositPagerAdapter(this)


        (this.viewDataBinding as TabbedPagerBaseBinding)
            .viewPager.adapter = this.pagerAdapter

        // The pages are favorites, OMP and international, numbered 2, 1, 0 by the first argument,
        // the reverse of their position; only the middle one passes true.
        this.pagerItems = arrayListOf(
            PagerItem(2, this.resources.getString(TitledTab.FavoriteTab.titleRes), false),
            PagerItem(1, this.resources.getString(TitledTab.OmpTab.titleRes), true),
            PagerItem(0, this.resources.getString(TitledTab.InternationalTab.titleRes), false))

        // The diff must be computed before the adapter's list is replaced. The second argument
        // enables move detection.
        val callback = PagerDiffCallback(this.pagerAdapter.items, this.pagerItems)
        val result = DiffUtil.calculateDiff(callback, true)
        this.pagerAdapter.items.clear()
        this.pagerAdapter.items.addAll(this.pagerItems)
        result.dispatchUpdatesTo(pagerAdapter)

        (this.viewDataBinding as TabbedPagerBaseBinding).let {
            it.viewPager.registerOnPageChangeCallback(this.pageChangeCallback)
            it.viewPager.adapter = this.pagerAdapter



            if (this.isActive) {
                it.viewPager.setCurrentItem(1, false)
            }

            // attach must follow setting the adapter, because the mediator reads the adapter when
            // attaching.
            TabLayoutMediator(it.tab, it.viewPager, TabConfigurator(this)).attach()
        }


    }


    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {


        // Position and offsets are ignored, and the drawable is reloaded on every scroll frame.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            (this@GeneralMarketFragment.viewDataBinding as TabbedPagerBaseBinding).let {
                with(it.clGeneral) {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_market_price_tab)
                }
            }



        }
    }

}
