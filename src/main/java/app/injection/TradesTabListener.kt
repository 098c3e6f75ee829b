/*
 * Switches the trades screen between two web views when a tab is selected. Position 0 shows
 * webViewOmp and hides webViewTradingview, and position 1 does the reverse. Other positions change
 * nothing, and reselect and unselect are ignored.
 */
package app.injection

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.telnoto.app.framework.ui.activities.TradesActivity

class TradesTabListener(
    private val tabLayout: TabLayout,
    private val activity: TradesActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The position comes from the TabLayout rather than the tab argument, so a null tab is
        // handled the same way.
        when (tabLayout.selectedTabPosition) {
            0 -> {
                activity.viewDataBinding.webViewOmp.visibility = View.VISIBLE
                activity.viewDataBinding.webViewTradingview.visibility = View.GONE
            }
            1 -> {
                activity.viewDataBinding.webViewTradingview.visibility = View.VISIBLE
                activity.viewDataBinding.webViewOmp.visibility = View.GONE
            }
        }
    }
}
