/*
 * Names each tab from the title of the pager item at the same position, so pagerItems needs an
 * entry for every adapter page.
 */
package app.market.favorites

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telnoto.app.framework.ui.fragments.market.GeneralMarketFragment

class TabConfigurator(val fragment: GeneralMarketFragment) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.pagerItems[position].title
    }

}
