/*
 * Labels each tab created by TabLayoutMediator with the title of the activity's pager item at the
 * same position, so pagerItems needs an entry for every tab position.
 */
package app.injection

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telnoto.app.framework.ui.activities.MarketsActivity

class MarketTabBinder(
    val activity: MarketsActivity
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val page = activity.pagerItems[position]
        tab.text = page.title
    }
}
